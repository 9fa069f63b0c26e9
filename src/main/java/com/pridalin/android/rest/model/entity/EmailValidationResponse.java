package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of the email validation dry run: whether the email can be used. */
public class EmailValidationResponse {
    @Expose
    @SerializedName("is_valid")
    public boolean mIsValid;
}
