package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Verifies the user's identity and address for a number that needs it.
 */
class UserVerificationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_verification)
        setupToolbar()
    }
}
