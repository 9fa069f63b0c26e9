package com.pridalin.android.rest.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Options of a fax reception change.
 */
data class UpdateFaxReceptionOptions(
    @SerializedName("notify_on_attempt") val notifyOnAttempt: Boolean
)
