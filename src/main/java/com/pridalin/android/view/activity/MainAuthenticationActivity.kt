package com.pridalin.android.view.activity

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.appbar.MaterialToolbar

import plus.fax.android.R

/**
 * Shows the payment's authentication page (3-D Secure; Intent.EXTRA_TEXT holds its URL) during an
 * upgrade; its arrow leads back to the home screen.
 */
class MainAuthenticationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_authentication)
        setupToolbar()
        findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener {
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
        // The card issuer's page needs its scripts, and its own links and redirects stay in this page.
        val webView = findViewById<WebView>(R.id.web_view_authentication)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        intent.getStringExtra(Intent.EXTRA_TEXT)?.let { webView.loadUrl(it) }
    }
}
