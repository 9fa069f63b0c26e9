package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Verifies the user's phone number with a code sent by SMS.
 */
class PhoneVerificationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_verification)
        setupToolbar()
    }
}
