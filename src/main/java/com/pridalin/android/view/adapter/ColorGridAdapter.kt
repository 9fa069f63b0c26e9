/*
 * Supplies one square View per colour int in colors for a grid, reusing a recycled View when one
 * is given. Each view's selected state records whether its position is selectedPosition.
 */
package com.pridalin.android.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import plus.fax.android.R

/** The stroke colours of the signature pad as a grid of swatches; [selectedPosition] is framed. */
class ColorGridAdapter(val context: Context, val colors: List<Int>) : BaseAdapter() {

    @JvmField var selectedPosition = 0

    override fun getCount(): Int = colors.size

    override fun getItem(position: Int): Int = colors[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The square size is set only on newly made views, so a recycled view keeps its earlier
        // layout params.
        val view = convertView ?: View(context).apply {
            val size = context.resources.getDimensionPixelSize(R.dimen.signature_color_size)
            layoutParams = ViewGroup.LayoutParams(size, size)
        }
        view.setBackgroundColor(colors[position])
        view.isSelected = position == selectedPosition
        return view
    }
}
