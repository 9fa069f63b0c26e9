package com.pridalin.android.rest.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of PATCH /numbers/{number} that enables or disables fax reception.
 */
data class UpdateFaxReceptionRequest(
    @Expose @SerializedName("op") val op: String,
    @Expose @SerializedName("options") val options: UpdateFaxReceptionOptions?
)
