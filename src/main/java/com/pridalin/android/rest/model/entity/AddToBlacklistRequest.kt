package com.pridalin.android.rest.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of a blacklist add or edit: the entry's name, its fax number in E.164 and a comment.
 */
data class AddToBlacklistRequest(
    @Expose @SerializedName("name") val name: String?,
    @Expose @SerializedName("fax_number") val faxNumber: String?,
    @Expose @SerializedName("comment") val comment: String?
)
