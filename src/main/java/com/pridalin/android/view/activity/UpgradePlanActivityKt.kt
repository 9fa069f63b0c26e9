/*
 * Sets a two-colour subscribe button label of the form "<subscribe text> - <price>/<year or
 * month>", with the subscribe text in white and the rest in the neutral 300 colour.
 */
package com.pridalin.android.view.activity

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.Button
import plus.fax.android.R
import plus.fax.android.type.Period

fun setSubscribeButtonPrice(button: Button, price: String?, period: Period?) {
    val subscribeString = button.context.getString(R.string.upgrade_subscribe) + " "
    val fullSubscribeString = subscribeString + (
        "- " + price + "/" + if (period == Period.ANNUAL) {
            button.context.getString(R.string.common_year)
        } else {
            button.context.getString(R.string.common_month2)
        })

    val buttonSubscribeText = SpannableStringBuilder(fullSubscribeString)
    // The first span covers subscribeString, trailing space included, and the second starts where
    // it ends, so the two colours meet with no gap and no overlap.
    buttonSubscribeText.setSpan(ForegroundColorSpan(Color.WHITE),
        0,
        subscribeString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    buttonSubscribeText.setSpan(
        ForegroundColorSpan(button.context.getColor(R.color.alohikit_neutral_300)),
        subscribeString.length,
        fullSubscribeString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    button.text = buttonSubscribeText
}
