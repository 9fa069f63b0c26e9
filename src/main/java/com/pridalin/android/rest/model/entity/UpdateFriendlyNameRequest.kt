package com.pridalin.android.rest.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of PATCH /numbers/{number} that renames a number ("update_friendly_name").
 */
data class UpdateFriendlyNameRequest(
    @SerializedName("op") val op: String,
    @SerializedName("friendly_name") val friendlyName: String?
)
