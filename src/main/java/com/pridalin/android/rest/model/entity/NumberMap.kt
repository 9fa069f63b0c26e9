/*
 * Gson model pairing a number with the address it belongs to.
 */
package com.pridalin.android.rest.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NumberMap(

        @SerializedName("address_id")
        @Expose
        val addressId: String,

        @Expose
        val number: String
)
