package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Explains why the app reads the contacts and asks for the permission.
 */
class ContactPermissionsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_permissions)
        setupToolbar()
    }
}
