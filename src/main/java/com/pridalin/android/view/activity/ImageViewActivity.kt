package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Shows one image full screen.
 */
class ImageViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_view)
        setupToolbar()
    }
}
