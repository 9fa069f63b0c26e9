/*
 * Shows one row per NumberType in items, inflating row_number_type only when the list hands over
 * no recycled view, then filling its icon, name and description. The owner sets items, and
 * optionally inflater, before the list draws; positions double as item ids.
 */
package com.pridalin.android.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.pridalin.android.view.entity.NumberType

import plus.fax.android.R

/** The kinds of number an area offers (random, custom...), each with its icon, name and price. */
class NumberTypeListAdapter : BaseAdapter() {

    /**
     * Assigning a new list redraws nothing by itself, so the owner has to notify the list view
     * afterwards.
     */
    @JvmField var items: List<NumberType> = ArrayList()
    /**
     * Optional; while null, getView inflates with the parent's context instead.
     */
    @JvmField var inflater: LayoutInflater? = null

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): NumberType = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: (inflater ?: LayoutInflater.from(parent.context)).inflate(R.layout.row_number_type, parent, false)
        val type = items[position]
        val icon = view.findViewById<ImageView>(R.id.image_number_type)
        // A resource id of 0 means the type has no icon; clearing the drawable keeps a recycled
        // row from showing the previous type's icon.
        if (type.drawableResId != 0) icon.setImageResource(type.drawableResId) else icon.setImageDrawable(null)
        view.findViewById<TextView>(R.id.text_number_type_name).text = type.name
        // The price field shows description, so whatever price text there is must already be in
        // it.
        view.findViewById<TextView>(R.id.text_number_type_price).text = type.description
        return view
    }
}
