package com.pridalin.android.rest.model.entity.adressVerification.v2

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One uploaded supporting document inside a FullBundleBody, with the attributes it carries.
 */
data class DocumentUploadBody(
    @Expose @SerializedName("file_id") val fileId: String,
    @Expose @SerializedName("file_name") val fileName: String?,
    @Expose @SerializedName("document_type") val documentType: String,
    @Expose @SerializedName("attributes") val attributes: JsonObject,
)
