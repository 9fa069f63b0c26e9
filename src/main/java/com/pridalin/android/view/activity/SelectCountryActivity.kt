package com.pridalin.android.view.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.widget.SearchView

import com.pridalin.android.model.entity.Country
import com.pridalin.android.util.PhoneNumberUtils

import plus.fax.android.R

import unnamed.ViewClickHandler

import java.util.Locale

/**
 * Picks a country from the list: the countries the phone number library knows (only those named
 * by EXTRA_COUNTRIES_TO_FILTER, when given), searchable by name or calling code. The chosen
 * country goes back as its name, ISO code and calling code (Country.FIELD_*).
 */
class SelectCountryActivity : BaseActivity() {

    /** The search field above the list; its toggle button expands or collapses it. */
    lateinit var searchView: SearchView
    lateinit var countryList: ListView

    /** The countries offered, and those the search shows. */
    var countries: List<Country> = emptyList()
    var shownCountries: List<Country> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_country)
        setupToolbar()
        searchView = findViewById(R.id.search_view)
        countryList = findViewById(R.id.list_countries)
        findViewById<android.view.View>(R.id.button_search_country).setOnClickListener(ViewClickHandler(this, 4))

        val filter = intent.getStringArrayExtra("EXTRA_COUNTRIES_TO_FILTER")?.map { it.uppercase(Locale.ROOT) }
        countries = PhoneNumberUtils.getCountries(this).filter { filter == null || it.iso2Name.uppercase(Locale.ROOT) in filter }
        showCountries(null)

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = false
            override fun onQueryTextChange(newText: String?): Boolean {
                showCountries(newText)
                return true
            }
        })
        countryList.setOnItemClickListener { _, _, position, _ -> choose(shownCountries[position]) }
    }

    /** The countries whose name or calling code holds the query (all without one). */
    fun showCountries(query: String?) {
        val q = query?.trim()?.lowercase(Locale.ROOT).orEmpty()
        shownCountries = countries.filter {
            q.isEmpty() || it.getName(this).lowercase(Locale.ROOT).contains(q) || it.code.orEmpty().contains(q.removePrefix("+"))
        }
        countryList.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
            shownCountries.map { "${it.getName(this)} (+${it.code})" })
    }

    fun choose(country: Country) {
        setResult(RESULT_OK, Intent()
            .putExtra(Country.FIELD_NAME, country.getName(this))
            .putExtra(Country.FIELD_ISO_2_NAME, country.iso2Name)
            .putExtra(Country.FIELD_CODE, country.code))
        finish()
    }
}
