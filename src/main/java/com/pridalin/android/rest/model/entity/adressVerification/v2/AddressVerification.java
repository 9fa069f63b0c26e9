package com.pridalin.android.rest.model.entity.adressVerification.v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pridalin.android.rest.model.entity.Address;

import java.util.List;

/**
 * An address being entered for verification (v2): the address, its country, the token of the
 * verification it edits, and the proof files uploaded for it. Passed between screens as JSON.
 */
public class AddressVerification {

    @Expose
    @SerializedName("address")
    public Address address;

    @Expose
    @SerializedName("country")
    public String country;

    @Expose
    @SerializedName("token")
    public String token;

    @Expose
    @SerializedName("friendly_name")
    public String friendlyName;

    @Expose
    @SerializedName("files")
    public List<Object> files;
}
