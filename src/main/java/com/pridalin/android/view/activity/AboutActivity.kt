package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * The About screen: the app's version and its legal links.
 */
class AboutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        setupToolbar()
    }
}
