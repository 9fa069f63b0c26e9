package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * The cached contacts answer: server time of the answer, contacts and groups.
 */
public class ContactResponse {

    @Expose
    public String now;

    @Expose
    public List<ContactItemResponse> contacts;

    @Expose
    public List<GroupItemResponse> groups;

    public String getNow() {
        return now;
    }

    public List<ContactItemResponse> getContacts() {
        return contacts;
    }

    public List<GroupItemResponse> getGroups() {
        return groups;
    }
}
