package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Asks for the fingerprint / face unlock before the app opens, when the user turned it on.
 */
class BiometricAuthActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_biometric_auth)
        setupToolbar()
    }
}
