/*
 * Builds the phone verification request body, and the constructor turns the chosen delivery method
 * into its wire string, so CALL becomes "call".
 */
package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /contact_verification?for=phone_verification: the phone to verify and how the
 * code is delivered.
 */
public class PhoneVerification {

    @Expose
    @SerializedName("phone")
    public String phone;

    @Expose
    @SerializedName("method")
    public String method;

    public PhoneVerification(String phone, MethodType method) {
        this.phone = phone;
        // A null method throws NullPointerException here, because getValue is called on it.
        this.method = method.getValue();
    }

    public enum MethodType {
        SMS("sms"),
        CALL("call");

        private final String value;

        MethodType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
