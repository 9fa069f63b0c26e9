/*
 * Holds the views of one payment-method row (its container, logo, info text and angle image),
 * found by id once per holder so rebinding skips the lookups.
 */
package com.pridalin.android.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import plus.fax.android.R

/**
 * If any of these ids is missing from the inflated row, the holder throws at construction because
 * each property is non-null.
 */
data class CardViewHolder(
    val view: View
) : RecyclerView.ViewHolder(view) {
    val containerRoot: ViewGroup = view.findViewById(R.id.container_root)
    val logoImage: ImageView = view.findViewById(R.id.image_payment_method_logo)
    val infoText: TextView = view.findViewById(R.id.text_payment_method_info)
    val angleImage: ImageView = view.findViewById(R.id.image_angle)
}
