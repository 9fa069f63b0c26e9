package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Verifies the user's phone number with a code sent by SMS.
 */
class PhoneVerificationActivity : BaseActivity() {
    companion object { @JvmField val INITIAL_STATE = 0 }

    /** The two halves of the code; backspace in the empty second one goes back to the first (KeyDownHandler 0). */
    lateinit var firstInput: android.widget.EditText
    lateinit var secondInput: android.widget.EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phone_verification)
        setupToolbar()
    }
}
