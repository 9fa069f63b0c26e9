package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Picks the time zone for scheduled faxes.
 */
class TimeZoneListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_time_zone_list)
        setupToolbar()
    }
}
