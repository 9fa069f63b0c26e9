package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Picks a country from the list.
 */
class SelectCountryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_country)
        setupToolbar()
    }
}
