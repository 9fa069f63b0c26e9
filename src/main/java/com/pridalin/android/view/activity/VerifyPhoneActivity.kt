package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Enters the code that was sent to the user's phone.
 */
class VerifyPhoneActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_phone)
        setupToolbar()
    }
}
