package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * The pricing of the plans, one tab a plan group.
 */
class PricingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pricing)
        setupToolbar()
    }
}
