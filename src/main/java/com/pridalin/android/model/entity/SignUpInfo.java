package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** How the user signed up (method), and the partner who brought the user, if any. */
public class SignUpInfo {

    @Expose
    @SerializedName("method")
    public String method;

    @Expose
    @SerializedName("partner_details")
    public PartnerInfo partnerDetails;

    public String getMethod() { return method; }
    public PartnerInfo getPartnerDetails() { return partnerDetails; }
}
