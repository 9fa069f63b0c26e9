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

    @Expose
    private String uid;

    /** "individual" or "business". */
    @Expose
    @SerializedName("end_user_type")
    private String endUserType;

    /** Why the bundle was rejected. */
    @Expose
    @SerializedName("failure_reason")
    private String failureReason;

    /** "yyyy-MM-dd HH:mm:ss". */
    @Expose
    @SerializedName("updated_date")
    private String updatedDate;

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

    public String getUid() {
        return uid;
    }

    public String getEndUserType() {
        return endUserType;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }
}
