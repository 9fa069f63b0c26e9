package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Shown after a number was added or changed: tells the user the number is ready.
 */
class MyNumberSetupActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_number_setup)
        setupToolbar()
    }
}
