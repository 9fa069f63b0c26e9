package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * The sign-in screen with e-mail / password and the sign-in providers.
 */
class SignInActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)
        setupToolbar()
    }
}
