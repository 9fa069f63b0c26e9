package com.pridalin.android.rest.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of PATCH /accounts/blacklist: the operation ("delete") and the ids it applies to.
 */
data class DeleteBlacklistRequest(
    @SerializedName("op") val op: String,
    @SerializedName("ids") val ids: List<String>
)
