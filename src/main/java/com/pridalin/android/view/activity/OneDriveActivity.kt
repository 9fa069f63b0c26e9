package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Browses the user's OneDrive files to attach one to a fax.
 */
class OneDriveActivity : BaseActivity() {

    companion object {
        const val requestCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_one_drive)
        setupToolbar()
    }
}
