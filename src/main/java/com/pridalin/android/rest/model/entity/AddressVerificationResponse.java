package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One of the user's address verifications as the server lists it: its state (and why it was rejected), name, country and creation date ("yyyy-MM-dd HH:mm:ss"). */
public class AddressVerificationResponse {
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("state")
    public String state;

    @Expose
    @SerializedName("state_reason")
    public String state_reason;

    @Expose
    @SerializedName("state_description")
    public String state_description;

    @Expose
    @SerializedName("friendly_name")
    public String friendly_name;

    @Expose
    @SerializedName("country")
    public String country;

    @Expose
    @SerializedName("creation_date")
    public String creation_date;

    @Expose
    @SerializedName("address")
    public Address address;
}
