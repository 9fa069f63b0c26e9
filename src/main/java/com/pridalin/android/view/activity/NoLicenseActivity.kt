package com.pridalin.android.view.activity

import android.os.Bundle
import android.view.View

import com.pridalin.android.ApplicationClass

import plus.fax.android.R

import unnamed.ViewClickAction

/**
 * Shown when the user's team has no licence left for them; the user can only log out. With
 * EXTRA_DISALLOW_BACK, back does not leave it.
 */
class NoLicenseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_license)
        setupToolbar()
        findViewById<View>(R.id.button_logout).setOnClickListener(ViewClickAction(this, 20))
    }

    override fun onBackPressed() {
        if (!intent.getBooleanExtra("EXTRA_DISALLOW_BACK", false)) {
            super.onBackPressed()
        }
    }
}
