package com.pridalin.android.rest.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of PATCH /accounts/blacklist: the operation ("delete") and the ids it applies to.
 */
data class DeleteBlacklistRequest(
    @Expose @SerializedName("op") val op: String,
    @Expose @SerializedName("ids") val ids: List<String>
)
