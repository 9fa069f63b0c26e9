package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;

/**
 * Answer of POST /push_notification: the id the push subscription is known by.
 */
public class RegisterPushResponse {

    @Expose
    private String subscriber_id;

    public String getSubscriber_id() {
        return subscriber_id;
    }
}
