package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Picks the contact groups a contact belongs to.
 */
class SelectGroupActivity : BaseActivity() {

    /** The names of the groups checked in the list; the rows' check boxes add and remove them. */
    val selectedGroups = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_group)
        setupToolbar()
    }
}
