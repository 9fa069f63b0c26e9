/*
 * Gson fills the array from the JSON key "addresses". It stays null when that key is absent.
 */
package com.pridalin.android.rest.model.entity.adressVerification.v2;

import com.google.gson.annotations.Expose;

/**
 * Answer of GET /address_verification/v2/addresses.
 */
public class GetAddressesResponse {

    @Expose
    private Address[] addresses;

    public Address[] getAddresses() {
        return addresses;
    }
}
