/*
 * Holds the views of one area-code list row, looked up by id once when the holder is built so that
 * binding can reuse them.
 */
package com.pridalin.android.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import plus.fax.android.R

data class AreaCodeViewHolder(
    val view: View
) : RecyclerView.ViewHolder(view) {
    /**
     * A missing id gives null from findViewById, and assigning that to this non-null property
     * throws when the holder is built.
     */
    val containerRoot: ViewGroup = view.findViewById(R.id.container_root)
    val areaNameText: TextView = view.findViewById(R.id.text_area_name)
    val areaPrefixText: TextView = view.findViewById(R.id.text_area_prefix)
}
