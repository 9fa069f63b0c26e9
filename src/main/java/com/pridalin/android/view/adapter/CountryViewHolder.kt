/*
 * Holds the views of one country row: the code, the name, a premium star and an ID-required label.
 * Each is found by id once, when the holder is created.
 */
package com.pridalin.android.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import plus.fax.android.R

/**
 * Every property is non-null, so the row layout must contain all five ids or construction fails.
 */
data class CountryViewHolder(
    val view: View
) : RecyclerView.ViewHolder(view) {
    val containerRoot: ViewGroup = view.findViewById(R.id.container_root)
    val countryCodeText: TextView = view.findViewById(R.id.text_country_code)
    val countryNameText: TextView = view.findViewById(R.id.text_country_name)
    val premiumStarImage: ImageView = view.findViewById(R.id.image_premium_star)
    val idRequiredText: TextView = view.findViewById(R.id.text_ID_required)
}
