package com.pridalin.android.view.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar

import plus.fax.android.R
import unnamed.ViewClickHandler

/**
 * Shows the web page at the "url" extra inside the app, titled by "title"; with "terms" (the terms
 * of service) it has the confirm button.
 */
class WebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = intent.getStringExtra("title")
        toolbar.setNavigationOnClickListener { onBackNavigation() }
        val webView = findViewById<WebView>(R.id.web_view)
        // Links and redirects open in this page, not in a browser.
        webView.webViewClient = WebViewClient()
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
        val confirm = findViewById<View>(R.id.button_confirm)
        confirm.visibility = if (intent.getBooleanExtra("terms", false)) View.VISIBLE else View.GONE
        confirm.setOnClickListener(ViewClickHandler(this, 14))
    }

    /** The page's confirm button: the page is done, the caller gets RESULT_OK. */
    fun onConfirmButton() {
        setResult(RESULT_OK)
        finish()
    }
}
