package com.pridalin.android.view.activity

import android.os.Bundle
import androidx.appcompat.widget.SearchView

import plus.fax.android.R

/**
 * Picks the time zone for scheduled faxes.
 */
class TimeZoneListActivity : BaseActivity() {

    /** The search field above the list; its toggle button expands or collapses it. */
    lateinit var searchView: SearchView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_time_zone_list)
        setupToolbar()
        searchView = findViewById(R.id.search_view)
    }
}
