package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Shown when the account is blocked; its button opens SendFeedbackActivity with the ACCOUNT_BLOCKED subject (request 101).
 */
class AccountBlockedActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_blocked)
        setupToolbar()
    }
}
