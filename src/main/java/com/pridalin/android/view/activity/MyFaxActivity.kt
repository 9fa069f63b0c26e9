package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * The user's fax number screen: the number, its plan and its settings.
 */
class MyFaxActivity : BaseActivity() {

    companion object {
        const val DEFAULT_ZERO = 0
        const val REQUEST_CODE = 0
    }

    /** Set once the contact tab setting is switched here, so the change is known on leaving. */
    @JvmField var contactTabChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_fax)
        setupToolbar()
    }
}
