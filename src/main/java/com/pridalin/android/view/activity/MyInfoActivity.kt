package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * The user's personal information: name, e-mail, phone and address verification.
 */
class MyInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_info)
        setupToolbar()
    }
}
