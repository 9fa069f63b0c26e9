package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Opens the payment authentication page (Intent.EXTRA_TEXT holds its URL) during an upgrade.
 */
class MainAuthenticationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_authentication)
        setupToolbar()
    }
}
