package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Shows one contact (or group) with its numbers and fax history.
 */
class ContactDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_details)
        setupToolbar()
    }
}
