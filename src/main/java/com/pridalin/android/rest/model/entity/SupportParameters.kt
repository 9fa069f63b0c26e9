package com.pridalin.android.rest.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of POST /support.
 */
data class SupportParameters(
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String,
    @SerializedName("category") val category: SupportCategory?,
    @SerializedName("subject") val subject: SupportSubject?,
    @SerializedName("body") val body: String?
)
