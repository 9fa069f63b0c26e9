package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /accounts/v2/contacts/tags/update: the group's id and its new name and comment.
 */
public class UpdateGroupRequest {
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    public String name;
    @Expose
    public String comment;

    public UpdateGroupRequest(String id, String name, String comment) {
        this.id = id;
        this.name = name;
        this.comment = comment;
    }
}
