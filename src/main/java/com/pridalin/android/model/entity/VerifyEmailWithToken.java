package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of POST email_verification when the link's token verifies the address. */
public class VerifyEmailWithToken {

    @Expose
    @SerializedName("token")
    public final String token;

    public VerifyEmailWithToken(String token) {
        this.token = token;
    }
}
