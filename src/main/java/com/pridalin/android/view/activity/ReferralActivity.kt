package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Invites friends: the user's referral link and the credit it earns.
 */
class ReferralActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referral)
        setupToolbar()
    }
}
