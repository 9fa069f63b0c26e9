package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;

/**
 * Body of POST /push_notification: this device's Firebase Cloud Messaging token.
 */
public class RegisterPushBody {
    @Expose
    public String token;

    public RegisterPushBody(String token) {
        this.token = token;
    }
}
