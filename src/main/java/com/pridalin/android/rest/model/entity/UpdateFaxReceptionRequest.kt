package com.pridalin.android.rest.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of PATCH /numbers/{number} that enables or disables fax reception.
 */
data class UpdateFaxReceptionRequest(
    @SerializedName("op") val op: String,
    @SerializedName("options") val options: UpdateFaxReceptionOptions?
)
