package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** An address verification chosen for a number purchase: the verified address, its country and the number it is for. */
public class AddressVerification {
    @Expose
    @SerializedName("address_id")
    public String addressId;

    @Expose
    @SerializedName("number")
    public String number;

    @Expose
    @SerializedName("country")
    public String country;

    @Expose
    @SerializedName("friendly_name")
    public String friendlyName;

    @Expose
    @SerializedName("address")
    public Address address;
}
