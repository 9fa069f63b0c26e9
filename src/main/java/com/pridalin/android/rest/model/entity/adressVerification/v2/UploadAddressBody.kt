package com.pridalin.android.rest.model.entity.adressVerification.v2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of POST /address_verification/v2/addresses.
 */
data class UploadAddressBody(
    @Expose @SerializedName("customer_name") val customerName: String?,
    @Expose @SerializedName("street") val street: String?,
    @Expose @SerializedName("city") val city: String?,
    @Expose @SerializedName("postal_code") val postalCode: String?,
    @Expose @SerializedName("region") val region: String?,
    @Expose @SerializedName("iso_country") val isoCountry: String?,
)
