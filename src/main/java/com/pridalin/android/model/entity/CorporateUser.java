package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;

/**
 * A user of a corporate account as GET /corporate/users returns it, keyed by uid, with its fax
 * numbers and the members under it.
 */
public class CorporateUser extends BaseUser {

    @Expose
    @SerializedName("uid")
    public String uid;

    @Expose
    @SerializedName("numbers")
    public String[] numbers = new String[0];

    @Expose
    @SerializedName("members")
    public LinkedHashMap<String, CorporateUser> members = new LinkedHashMap<>();

    public String getUid() { return uid; }
    public String[] getNumbers() { return numbers; }
    public LinkedHashMap<String, CorporateUser> getMembers() { return members; }
}
