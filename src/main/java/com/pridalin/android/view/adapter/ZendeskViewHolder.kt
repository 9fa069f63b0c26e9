/*
 * Holds the title, description and root container of one Zendesk list row, each resolved by id
 * once at holder creation for reuse when binding.
 */
package com.pridalin.android.view.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import plus.fax.android.R

/**
 * The root must be a RelativeLayout, or the typed findViewById assignment fails when the holder is
 * built.
 */
data class ZendeskViewHolder(
    val view: View
) : RecyclerView.ViewHolder(view) {
    val containerRoot: RelativeLayout = view.findViewById(R.id.container_root)
    val titleText: TextView = view.findViewById(R.id.textViewTitle)
    val descriptionText: TextView = view.findViewById(R.id.textViewDescription)
}
