package com.pridalin.android.view.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar

import plus.fax.android.R
import unnamed.ViewClickAction

/**
 * Shown while the service is in maintenance: it says so; closing it posts a MaintenanceModeEvent.
 */
class MaintenanceModeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_mode)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackNavigation() }
        findViewById<View>(R.id.button_close).setOnClickListener(ViewClickAction(this, 18))
    }
}
