package com.pridalin.android.view.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle

import com.pridalin.android.model.UserContactProvider

import plus.fax.android.R

import unnamed.ContactPermissionsClickListener

/**
 * Explains why the app reads the contacts and asks for the permission (allow), or closes (not
 * now). Any answer to the request closes the screen; a granted one reads the device's contacts.
 */
class ContactPermissionsActivity : BaseActivity() {

    companion object {
        // Read by this screen's click listener before it acts.
        @JvmField
        val stability = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_permissions)
        setupToolbar()
        UserContactProvider.getInstance(this).setPermissionScreenShown(true)
        findViewById<android.view.View>(R.id.button_contact_permission_allow).setOnClickListener(ContactPermissionsClickListener(this, 0))
        findViewById<android.view.View>(R.id.button_contact_permission_later).setOnClickListener(ContactPermissionsClickListener(this, 1))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (permissions.contains(Manifest.permission.READ_CONTACTS)) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                UserContactProvider.getInstance(this).loadContacts(false)
            }
            finish()
        }
    }
}
