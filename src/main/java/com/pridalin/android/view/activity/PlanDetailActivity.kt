package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * The details of one of the user's plans: price, renewal, numbers and cancellation.
 */
class PlanDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plan_detail)
        setupToolbar()
    }
}
