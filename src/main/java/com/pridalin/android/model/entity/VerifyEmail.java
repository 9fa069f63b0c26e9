package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of POST email_verification: the code the user received, and the address it went to. */
public class VerifyEmail {

    @Expose
    @SerializedName("code")
    public final String code;

    @Expose
    @SerializedName("email")
    public final String email;

    public VerifyEmail(String code, String email) {
        this.code = code;
        this.email = email;
    }
}
