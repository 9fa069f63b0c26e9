package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Crops a picked or scanned image (profile picture, fax page) before it is used.
 */
class CropImageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop_image)
        setupToolbar()
    }
}
