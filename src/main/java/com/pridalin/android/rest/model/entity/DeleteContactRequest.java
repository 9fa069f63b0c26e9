package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of POST /accounts/v2/contacts/delete: the ids of the contacts to delete.
 */
public class DeleteContactRequest {
    @Expose
    @SerializedName("ids")
    public List<String> ids;

    public DeleteContactRequest(List<String> ids) {
        this.ids = ids;
    }
}
