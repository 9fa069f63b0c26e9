package com.pridalin.android.view.activity

import android.os.Bundle

import plus.fax.android.R

/**
 * Shows a web page inside the app.
 */
class WebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        setupToolbar()
    }

    /** The page's confirm button: the page is done, the caller gets RESULT_OK. */
    fun onConfirmButton() {
        setResult(RESULT_OK)
        finish()
    }
}
