package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Shown while the service is in maintenance; closing it posts a MaintenanceModeEvent.
 */
class MaintenanceModeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_mode)
        setupToolbar()
    }
}
