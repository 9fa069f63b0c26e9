package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Picks the type of a new fax number (local, toll free, ...).
 */
class SelectNumberTypeActivity : BaseActivity() {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_number_type)
        setupToolbar()
    }
}
