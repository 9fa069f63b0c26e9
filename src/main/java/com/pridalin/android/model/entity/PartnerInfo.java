package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A sign-up partner: the link where the partner's users manage payments and plans. */
public class PartnerInfo {

    @Expose
    @SerializedName("link")
    public String link;

    public String getLink() { return link; }
}
