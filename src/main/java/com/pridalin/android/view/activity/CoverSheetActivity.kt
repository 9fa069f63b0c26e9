package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Edits the cover sheet sent with a fax.
 */
class CoverSheetActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cover_sheet)
        setupToolbar()
    }
}
