/*
 * Parcelable value pairing a plan's name and price with two fax number strings and a Period.
 */
package com.pridalin.android.view.activity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import plus.fax.android.type.Period

@Parcelize
data class CartSummary(
    val planName: String,
    val price: Double,
    val firstFaxNumber: String,
    val secondFaxNumber: String,
    val period: Period,
) : Parcelable
