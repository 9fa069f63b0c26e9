package com.pridalin.android.view.activity

import android.os.Bundle

import com.pridalin.android.ApplicationClass

import plus.fax.android.R

/**
 * Shown when the user's team has no licence left for them; the user can only log out.
 */
class NoLicenseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_license)
        setupToolbar()
    }

}
