package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * The user's fax credit: balance, top-ups, redeem codes and referral.
 */
class CreditActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credit)
        setupToolbar()
    }

    /** After a redeemed code: the screen is rebuilt, so what it shows is read again. */
    fun refreshCredits() {
        recreate()
    }
}
