package com.pridalin.android.view.activity

import android.os.Build
import android.os.Bundle
import android.widget.TextView

import plus.alohikitandroid.widget.ActionItem
import plus.fax.android.R

import unnamed.AboutActionHandler

/**
 * The About screen: the app's version (with build details that the version row expands) and the
 * status page, privacy policy, website and terms of service (AboutActionHandler).
 */
class AboutActivity : BaseActivity() {

    /** Whether the build details under the version are shown. */
    @JvmField var detailsExpanded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        setupToolbar()
        val version = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
        findViewById<TextView>(R.id.text_about_version).text = getString(R.string.settings_version, version)
        findViewById<TextView>(R.id.text_about_version).setOnClickListener { AboutActionHandler(this, 4).invoke() }
        findViewById<ActionItem>(R.id.aboutStatusRow).setOnRowClickListener(AboutActionHandler(this, 0))
        findViewById<ActionItem>(R.id.aboutPrivacyRow).setOnRowClickListener(AboutActionHandler(this, 1))
        findViewById<ActionItem>(R.id.aboutWebsiteRow).setOnRowClickListener(AboutActionHandler(this, 2))
        findViewById<ActionItem>(R.id.aboutTermsRow).setOnRowClickListener(AboutActionHandler(this, 3))
        updateDetails()
    }

    /** Shows or hides the build details. */
    fun updateDetails() {
        val details = findViewById<TextView>(R.id.text_about_details)
        details.text = getString(R.string.settings_buildDetails, packageName, Build.VERSION.RELEASE, Build.MODEL)
        details.visibility = if (detailsExpanded) TextView.VISIBLE else TextView.GONE
    }
}
