package com.pridalin.android.view.activity

import android.os.Bundle
import android.view.View

import com.pridalin.android.model.UserContactProvider

import plus.fax.android.R

import unnamed.PushPermissionClickListener

/**
 * Explains the push notifications and asks for the permission (PushPermissionClickListener 0), or
 * lets the user go on without it (1). Shown once: the home screen asks for it only while
 * "isShowPushNotificationsPermissionDialog" is not set.
 */
class PushNotificationPermissionsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push_notification_permissions)
        setupToolbar()
        UserContactProvider.getInstance(this)
        UserContactProvider.getPreferencesEditor().putBoolean("isShowPushNotificationsPermissionDialog", true).apply()
        findViewById<View>(R.id.button_push_permission_allow).setOnClickListener(PushPermissionClickListener(this, 0))
        findViewById<View>(R.id.button_push_permission_not_now).setOnClickListener(PushPermissionClickListener(this, 1))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Allowed or not, the question has been answered.
        finish()
    }
}
