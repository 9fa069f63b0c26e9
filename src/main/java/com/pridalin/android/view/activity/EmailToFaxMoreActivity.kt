package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * More e-mail to fax settings: sending faxes by e-mail and including the e-mail's text in the fax.
 */
class EmailToFaxMoreActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_to_fax_more)
        setupToolbar()
    }
}
