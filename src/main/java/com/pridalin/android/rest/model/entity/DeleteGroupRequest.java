package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of POST /accounts/v2/contacts/tags/delete: the ids of the groups to delete.
 */
public class DeleteGroupRequest {
    @Expose
    @SerializedName("ids")
    public List<String> ids;

    public DeleteGroupRequest(List<String> ids) {
        this.ids = ids;
    }
}
