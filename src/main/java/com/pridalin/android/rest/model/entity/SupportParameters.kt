package com.pridalin.android.rest.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of POST /support.
 */
data class SupportParameters(
    @Expose @SerializedName("name") val name: String?,
    @Expose @SerializedName("email") val email: String,
    @Expose @SerializedName("category") val category: SupportCategory?,
    @Expose @SerializedName("subject") val subject: SupportSubject?,
    @Expose @SerializedName("body") val body: String?
)
