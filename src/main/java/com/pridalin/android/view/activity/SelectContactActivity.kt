package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Picks recipients from the contacts for a fax.
 */
class SelectContactActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_contact)
        setupToolbar()
    }
}
