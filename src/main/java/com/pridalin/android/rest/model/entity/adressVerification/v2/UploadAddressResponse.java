package com.pridalin.android.rest.model.entity.adressVerification.v2;

import com.google.gson.annotations.Expose;

/**
 * Answer of POST /address_verification/v2/addresses: the sid of the created address.
 */
public class UploadAddressResponse {

    @Expose
    public String sid;
}
