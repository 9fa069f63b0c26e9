package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of POST /accounts/v2/contacts/update: the contacts with their ids and new values.
 */
public class UpdateContactRequest {
    @Expose
    @SerializedName("contacts")
    public List<ContactItemResponse> contacts;

    public UpdateContactRequest(List<ContactItemResponse> contacts) {
        this.contacts = contacts;
    }
}
