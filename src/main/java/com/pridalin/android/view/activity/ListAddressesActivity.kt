package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Lists the user's verified addresses so one can be chosen for a requirement (EXTRA_CHOSEN_ADDRESS).
 */
class ListAddressesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_addresses)
        setupToolbar()
    }
}
