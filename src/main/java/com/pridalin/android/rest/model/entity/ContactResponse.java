package com.pridalin.android.rest.model.entity;

import java.util.List;

/**
 * The cached contacts answer: server time of the answer, contacts and groups.
 */
public class ContactResponse {

    public String now;

    public List<ContactItemResponse> contacts;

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
