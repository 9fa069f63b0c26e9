package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of POST /accounts/v2/contacts/tags/share: the ids of the groups to share with the team.
 */
public class ShareGroupRequest {
    @Expose
    @SerializedName("ids")
    public List<String> ids;

    public ShareGroupRequest(List<String> ids) {
        this.ids = ids;
    }
}
