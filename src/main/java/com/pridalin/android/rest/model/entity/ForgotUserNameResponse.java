package com.pridalin.android.rest.model.entity;

/**
 * Answer of GET /accounts/forgot_username: whether the reminder was sent.
 */
public class ForgotUserNameResponse {
    public boolean sent;
}
