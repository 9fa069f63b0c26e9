package com.pridalin.android.rest.model.entity.adressVerification.v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of POST /address_verification/v2/full_bundle; a failure reason when the bundle was not
 * accepted.
 */
public class FullBundleResponse {

    @Expose
    @SerializedName("failure_reason")
    private String failureReason;

    public String getFailureReason() {
        return failureReason;
    }
}
