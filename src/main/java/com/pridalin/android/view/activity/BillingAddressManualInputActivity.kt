package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Where the user types a billing address by hand when the address search finds none.
 */
class BillingAddressManualInputActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_billing_address_manual_input)
        setupToolbar()
    }
}
