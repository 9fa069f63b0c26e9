/*
 * Screen that asks for contacts access once. On creation it records through UserContactProvider
 * that the screen was shown. Accept requests READ_CONTACTS, and reject just closes the screen.
 */
package com.pridalin.android.view.activity

import android.Manifest
import android.os.Bundle

import com.pridalin.android.model.UserContactProvider

import kotlinx.android.synthetic.main.activity_permissions.*

import plus.fax.android.R

class PermissionsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityAnimation(ActivityAnimation.SLIDE_BOTTOM_IN)
        setContentView(R.layout.activity_permissions)
        UserContactProvider.getInstance(this).setPermissionScreenShown(true)
        setupButtons()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any result for request code 1 closes the screen, whatever grantResults hold.
        if (requestCode == 1) {
            finish()
        }
    }

    private fun setupButtons() {
        permissionAcceptBtn.setOnClickListener { getPermission(Manifest.permission.READ_CONTACTS) }
        permissionRejectBtn.setOnClickListener { finish() }
    }
}
