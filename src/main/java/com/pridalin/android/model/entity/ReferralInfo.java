package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** GET /referral_invite_link: the user's invite code and what an invited user gets. */
public class ReferralInfo {

    @Expose
    @SerializedName("invite_code")
    public String invite_code;

    @Expose
    @SerializedName("referee_amount")
    public float referee_amount;

    @Expose
    @SerializedName("currency")
    public String currency;
}
