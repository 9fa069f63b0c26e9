package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Shown when an upgrade or purchase went through.
 */
class UpgradeSuccessActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upgrade_success)
        setupToolbar()
    }
}
