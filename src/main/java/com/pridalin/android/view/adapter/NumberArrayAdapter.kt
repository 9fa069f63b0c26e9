package com.pridalin.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.pridalin.android.model.entity.number.Number

import plus.fax.android.R

import unnamed.ClickDispatcher

/**
 * Lists fax numbers, one row each: the friendly name (or the number) and the number. With
 * showDefault, the default number's row shows a check. A tapped row goes through ClickDispatcher
 * kind 10 to [listener].
 */
class NumberArrayAdapter(
    context: Context,
    numbers: List<Number>?,
    private val showDefault: Boolean,
) : ArrayAdapter<Number>(context, R.layout.row_number, numbers ?: emptyList()) {

    /**
     * Callers override the form they need; by default each form hands on to the shorter one.
     */
    interface NumberClickListener {
        fun onNumberClick(item: Number) {}

        fun onNumberClick(item: Number, position: Int) = onNumberClick(item)

        /** A tapped row; the row's position is not passed on. */
        fun onNumberSelected(item: Number) = onNumberClick(item, -1)
    }

    /** Receives a tapped number when no NumberClickListener was set. */
    var numberSelectedListener: ((Number) -> Unit)? = null

    var listener: NumberClickListener = object : NumberClickListener {
        override fun onNumberClick(item: Number) {
            numberSelectedListener?.invoke(item)
        }
    }

    fun setNumberClickListener(listener: NumberClickListener) {
        this.listener = listener
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.row_number, parent, false)
        val number = getItem(position)!!
        view.findViewById<TextView>(R.id.text_number_name).text = number.friendlyName ?: number.number
        view.findViewById<TextView>(R.id.text_number).text = number.number
        view.findViewById<ImageView>(R.id.image_default_number).visibility =
            if (showDefault && number.isDefault) View.VISIBLE else View.GONE
        view.setOnClickListener(ClickDispatcher(this, number, position))
        return view
    }
}
