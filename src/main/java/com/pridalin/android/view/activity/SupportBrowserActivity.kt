package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Opens a support page (help centre) inside the app.
 */
class SupportBrowserActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support_browser)
        setupToolbar()
    }
}
