package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Shows a rich text (HTML) page of the app, such as terms.
 */
class RichTextActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rich_text)
        setupToolbar()
    }
}
