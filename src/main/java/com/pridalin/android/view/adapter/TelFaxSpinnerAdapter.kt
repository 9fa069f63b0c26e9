package com.pridalin.android.view.adapter

import android.content.Context
import android.widget.ArrayAdapter

import com.pridalin.android.view.entity.TelFaxItem

/** The telefax choices (voice, with or without the ad) of a spinner, shown by description. */
class TelFaxSpinnerAdapter(context: Context, private val items: List<TelFaxItem>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items.map { it.description }) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    /** The item at position, or null outside the list. */
    fun getTelFaxItem(position: Int): TelFaxItem? = items.getOrNull(position)
}
