package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Explains the push notifications and asks for the permission.
 */
class PushNotificationPermissionsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push_notification_permissions)
        setupToolbar()
    }
}
