package com.pridalin.android.rest.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Options of a fax reception change.
 */
data class UpdateFaxReceptionOptions(
    @Expose @SerializedName("notify_on_attempt") val notifyOnAttempt: Boolean
)
