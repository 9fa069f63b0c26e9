/*
 * Lets the user pick a calling country and returns it to the caller. The full list comes from
 * PhoneNumberUtils and is narrowed once to the ISO codes passed in, if any. Every search change
 * filters that narrowed list again and installs a fresh adapter. Tapping a row reads the country
 * from the adapter now shown, returns it in the result extras and closes the screen.
 */
package com.pridalin.android.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView

import com.pridalin.android.model.entity.Country
import com.pridalin.android.util.PhoneNumberUtils
import com.pridalin.android.view.util.UIUtils

import plus.fax.android.R

/**
 * Picks a country from the list (only those of EXTRA_COUNTRIES_TO_FILTER, ISO codes, when given),
 * searched by name or calling code. The picked country goes back in the result's Country.FIELD_
 * extras.
 */
class SelectCountryActivity : BaseActivity() {

    /** The search field above the list; its toggle button expands or collapses it. */
    lateinit var searchView: SearchView

    lateinit var listView: ListView

    /**
     * The base list for every search, so deleting characters widens the results again.
     */
    private var countries: List<Country> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_country)
        setupToolbar()
        setHomeAsUpEnabled(true)
        searchView = findViewById(R.id.search_view)
        listView = findViewById(R.id.list_countries)
        // Without the extra, every country is kept; the set makes each lookup a hash check.
        val only = intent.getStringArrayExtra("EXTRA_COUNTRIES_TO_FILTER")?.toSet()
        countries = PhoneNumberUtils.getCountries(this).filter { only == null || it.iso2Name in only }
        show(countries)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // A query of "+44" becomes "44" and matches by calling-code prefix. A name matches
                // anywhere, ignoring case, so with English names "ger" finds Algeria as well as
                // Germany. An empty query matches every country.
                val text = newText.orEmpty().trim().removePrefix("+")
                show(countries.filter { it.getName(this@SelectCountryActivity).contains(text, true) || it.code?.startsWith(text) == true })
                return true
            }
        })
        // The country comes from the adapter now shown, so the position refers to the filtered
        // rows, not to countries.
        listView.setOnItemClickListener { parent, _, position, _ -> pick(parent.getItemAtPosition(position) as Country) }
    }

    private fun show(items: List<Country>) {
        listView.adapter = object : ArrayAdapter<Country>(this, R.layout.row_country, items) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // Recycles a row that scrolled out of view when one is offered, instead of
                // inflating a new one.
                val row = convertView ?: LayoutInflater.from(context).inflate(R.layout.row_country, parent, false)
                val country = getItem(position)!!
                row.findViewById<TextView>(R.id.text_country_code).text = "+${country.code}"
                row.findViewById<TextView>(R.id.text_country_name).text = country.getName(context)
                UIUtils.setFlagImage(row.findViewById(R.id.image_country), country.iso2Name)
                return row
            }
        }
    }

    private fun pick(country: Country) {
        // The name is the localized one from getName, next to the ISO code and the calling code.
        setResult(Activity.RESULT_OK, Intent()
            .putExtra(Country.FIELD_NAME, country.getName(this))
            .putExtra(Country.FIELD_ISO_2_NAME, country.iso2Name)
            .putExtra(Country.FIELD_CODE, country.code))
        finish()
    }
}
