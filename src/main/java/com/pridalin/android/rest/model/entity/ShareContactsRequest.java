package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of POST /accounts/v2/contacts/share: the ids of the contacts to share with the team.
 */
public class ShareContactsRequest {
    @Expose
    @SerializedName("ids")
    public List<String> ids;

    public ShareContactsRequest(List<String> ids) {
        this.ids = ids;
    }
}
