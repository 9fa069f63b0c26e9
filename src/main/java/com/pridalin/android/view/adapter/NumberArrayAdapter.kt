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
 * The account's fax numbers as a list of rows (number, friendly name); with [showDefault] the
 * default number carries a check mark. A tap goes to [listener].
 */
class NumberArrayAdapter(
    context: Context,
    numbers: List<Number>?,
    private val showDefault: Boolean,
) : ArrayAdapter<Number>(context, R.layout.row_number, numbers ?: ArrayList()) {

    /** Told of the number tapped. */
    interface NumberClickListener {
        fun onNumberClick(item: Number)
    }

    fun interface NumberSelectedListener {
        fun onNumberSelected(number: Number)
    }

    private var numberClickListener: NumberClickListener? = null

    /** A plain function told of the number tapped, besides the click listener. */
    var numberSelectedListener: ((Number) -> Unit)? = null

    /** What a row tap calls: the function, then the click listener, whichever are set. */
    @JvmField
    val listener = NumberSelectedListener { number ->
        numberSelectedListener?.invoke(number)
        numberClickListener?.onNumberClick(number)
    }

    fun setNumberClickListener(listener: NumberClickListener?) {
        numberClickListener = listener
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.row_number, parent, false)
        val number = getItem(position)!!
        view.findViewById<TextView>(R.id.text_number).text = number.number
        val friendlyName = view.findViewById<TextView>(R.id.text_friendly_name)
        friendlyName.text = number.friendlyName
        friendlyName.visibility = if (number.friendlyName.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.findViewById<ImageView>(R.id.image_default).visibility =
            if (showDefault && number.isDefault) View.VISIBLE else View.INVISIBLE
        view.setOnClickListener(ClickDispatcher(this, number, position))
        return view
    }
}
