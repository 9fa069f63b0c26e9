package com.pridalin.android.view.fragment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.pridalin.android.model.entity.Country

/** The country spinner of the billing address forms: each row shows the country's name. */
class StripeCountryAdapter(context: Context, countries: List<Country>) :
    ArrayAdapter<Country>(context, android.R.layout.simple_spinner_item, countries) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        showName(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        showName(super.getDropDownView(position, convertView, parent), position)

    private fun showName(view: View, position: Int): View {
        (view as TextView).text = getItem(position)?.name
        return view
    }
}
