package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * The list of the account's fax numbers; corporate accounts add numbers from here.
 */
class NumbersActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_numbers)
        setupToolbar()
    }
}
