package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Opens a support page (help centre) inside the app.
 */
class SupportBrowserActivity : BaseActivity() {

    /** The token passed by the caller; the property name is the extra's key. */
    val extra: String? get() = intent.getStringExtra(::extra.name)

    /** Whether [extra] is a specific (PayPal setup) token; the property name is the extra's key. */
    val specific_token: Boolean get() = intent.getBooleanExtra(::specific_token.name, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support_browser)
        setupToolbar()
    }
}
