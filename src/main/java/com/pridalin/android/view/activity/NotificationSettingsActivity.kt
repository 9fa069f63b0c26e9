package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * The notification settings of the account.
 */
class NotificationSettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_settings)
        setupToolbar()
    }
}
