package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Lists the integrations (Slack, e-mail to fax, ...) of the account.
 */
class IntegrationsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_integrations)
        setupToolbar()
    }
}
