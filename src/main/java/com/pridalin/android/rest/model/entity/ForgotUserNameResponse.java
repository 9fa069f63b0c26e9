package com.pridalin.android.rest.model.entity;

/**
 * Answer of GET /accounts/forgot_username. No caller reads it in the present tree.
 */
public class ForgotUserNameResponse {
}
