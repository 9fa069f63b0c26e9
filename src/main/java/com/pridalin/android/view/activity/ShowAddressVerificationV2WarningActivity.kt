package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Tells the user that the chosen country's numbers need address verification before the number is added.
 */
class ShowAddressVerificationV2WarningActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_address_verification_v2_warning)
        setupToolbar()
    }
}
