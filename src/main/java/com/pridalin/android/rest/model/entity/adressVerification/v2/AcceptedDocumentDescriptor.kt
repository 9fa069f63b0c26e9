package com.pridalin.android.rest.model.entity.adressVerification.v2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A document the user may upload for a section: its display name and its document type.
 */
data class AcceptedDocumentDescriptor(
    @Expose @SerializedName("document_name")
    val documentName: String?,
    @Expose @SerializedName("document_type")
    val documentType: String?,
)
