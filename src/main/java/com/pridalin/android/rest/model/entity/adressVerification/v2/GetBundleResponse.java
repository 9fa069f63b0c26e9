/*
 * Gson maps the JSON key "bundles" onto addressBundles. The getter returns that same array, which
 * is null when the key is missing.
 */
package com.pridalin.android.rest.model.entity.adressVerification.v2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of GET /address_verification/v2/bundles.
 */
public class GetBundleResponse {

    @Expose
    @SerializedName("bundles")
    private AddressBundle[] addressBundles;

    public AddressBundle[] getAddressBundles() {
        return addressBundles;
    }
}
