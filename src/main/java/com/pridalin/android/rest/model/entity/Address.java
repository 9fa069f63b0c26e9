/*
 * Gson model of a postal address, nested inside address verification objects; each field maps to
 * the JSON key named in its @SerializedName.
 */
package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A postal address of an address verification. */
public class Address {
    @Expose
    @SerializedName("customer_name")
    public String customer_name;

    @Expose
    @SerializedName("address1")
    public String address1;

    @Expose
    @SerializedName("city")
    public String city;

    @Expose
    @SerializedName("postal_code")
    public String postal_code;

    @Expose
    @SerializedName("state")
    public String state;
}
