/*
 * Lists items one per line in the platform's simple_list_item_1 layout. The owner fills items in
 * place and must notify the adapter afterwards. A TimeZone entry shows as its name followed by its
 * utc in parentheses; any other entry shows its toString, and a null entry leaves the line empty.
 */
package com.pridalin.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.pridalin.android.model.entity.TimeZone

/** The time zones to pick from, one line each; the list is refilled in place by its owner. */
class TimeZoneListAdapter(val context: Context) : BaseAdapter() {

    /**
     * Typed Any? so that entries other than TimeZone can sit in the list and still be shown.
     */
    @JvmField val items: MutableList<Any?> = ArrayList()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any? = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Inflates with the adapter's own context, not the parent's.
        val view = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)
        val item = items[position]
        view.findViewById<TextView>(android.R.id.text1).text =
            if (item is TimeZone) "${item.name} (${item.utc})" else item?.toString()
        return view
    }
}
