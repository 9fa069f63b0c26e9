package com.pridalin.android.rest.model.entity.adressVerification.v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An address-verification bundle of the account: its status ("approved", "pending-review",
 * "rejected"), the number type and country it is for, and the address sid(s) it links.
 */
public class AddressBundle {

    @Expose
    private String sid;

    @Expose
    private String status;

    @Expose
    @SerializedName("number_type")
    private String numberType;

    @Expose
    @SerializedName("iso_country")
    private String isoCountry;

    /** One sid as a String, or several. */
    @Expose
    @SerializedName("linked_addresses")
    private Object linkedAddresses;

    /** Why the bundle was rejected; set for rejected bundles. */
    @Expose
    @SerializedName("failure_reason")
    private String failureReason;

    public String getSid() {
        return sid;
    }

    public String getStatus() {
        return status;
    }

    public String getNumberType() {
        return numberType;
    }

    public String getIsoCountry() {
        return isoCountry;
    }

    public Object getLinkedAddresses() {
        return linkedAddresses;
    }

    public String getFailureReason() {
        return failureReason;
    }
}
