package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of GET /accounts/v2/contacts/sync: the changes since the given date.
 */
public class ContactSyncResponse {

    @Expose
    public List<Object> result = new ArrayList<>();

    public List<Object> getResult() {
        return result;
    }
}
