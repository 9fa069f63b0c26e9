package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Picks the contact groups a contact belongs to.
 */
class SelectGroupActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_group)
        setupToolbar()
    }
}
