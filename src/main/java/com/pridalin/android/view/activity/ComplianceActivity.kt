package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * The compliance step that a user must pass (or log out from) before using the app.
 */
class ComplianceActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compliance)
        setupToolbar()
    }
}
