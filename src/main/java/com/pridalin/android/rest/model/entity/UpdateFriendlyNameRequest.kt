package com.pridalin.android.rest.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of PATCH /numbers/{number} that renames a number ("update_friendly_name").
 */
data class UpdateFriendlyNameRequest(
    @Expose @SerializedName("op") val op: String,
    @Expose @SerializedName("friendly_name") val friendlyName: String?
)
