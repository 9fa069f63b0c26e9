/*
 * Groups a payment card's number, expiry, security code, holder and billing location.
 */
package com.pridalin.android.view.fragment

data class CardInfo(
    val number: String,
    val expMonth: Int,
    val expYear: Int,
    val cvc: String,
    val name: String,
    val countryCode: String,
    val postalCode: String
)
