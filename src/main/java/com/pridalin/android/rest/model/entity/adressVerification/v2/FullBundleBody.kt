package com.pridalin.android.rest.model.entity.adressVerification.v2

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of POST /address_verification/v2/full_bundle: the end user's fields and the uploaded
 * documents for one country and number type.
 */
data class FullBundleBody(
    @Expose @SerializedName("iso_country") val isoCountry: String,
    @Expose @SerializedName("end_user_type") val endUserType: String,
    @Expose @SerializedName("number_type") val numberType: String,
    @Expose @SerializedName("end_user_fields") val endUserFields: JsonObject,
    @Expose @SerializedName("documents") val documents: Array<DocumentUploadBody>,
)
