/*
 * Binds address search results to a two-line list for an autocomplete field, and gives it a filter
 * that passes the unchanged results through, so the field shows exactly the list it was handed.
 * Choosing a row puts the result's formatted address into the field.
 */
package com.pridalin.android.view.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.pridalin.android.view.viewmodel.AddressResult

/**
 * Suggestions of the address search field: each row shows the address's primary and secondary
 * text. The results come from the search already, so the filter keeps them all.
 */
class AddressAdapter(context: Context, resource: Int, private val results: List<AddressResult>) :
    ArrayAdapter<AddressResult>(context, resource, results) {

    /**
     * A recycled row is reused as it is; only a new row is inflated, and both text lines are
     * rewritten each time, so no old row's text is left over.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView
            ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false)
        val result = results[position]
        view.findViewById<TextView>(android.R.id.text1).text = result.primaryText
        view.findViewById<TextView>(android.R.id.text2).text = result.secondaryText
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        // The typed constraint is ignored: every result is returned, so a result never drops out
        // of the list because the field's text does not match it.
        override fun performFiltering(constraint: CharSequence?): FilterResults =
            FilterResults().apply {
                values = results
                count = results.size
            }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            notifyDataSetChanged()
        }

        // This string becomes the field's text once a row is picked; a value that is not an
        // AddressResult, or has no formatted address, gives an empty string.
        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? AddressResult)?.formattedAddress ?: ""
    }
}
