package com.pridalin.android.view.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pridalin.android.view.fragment.AuthFragment

import plus.fax.android.R

/**
 * The sign-in screen's host, where the launcher sends a signed-out user: it shows AuthFragment.
 * After a restart for a forced update (the server refused this version, HTTP 333) it asks the
 * user to update the app from the store first.
 */
class AuthActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.auth_container, AuthFragment())
                .commit()
            val reason = intent.getBundleExtra("RESTART_APP_BUNDLE")?.getString("RESTART_APP_REASON_KEY")
            if (intent.getBooleanExtra("forceUpdate", false) || reason == "forceUpdate") showUpdateRequired()
        }
    }

    /** The app's version is no longer served: the store's page of the app, to update it. */
    private fun showUpdateRequired() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.common_updateRequiredTitle)
            .setMessage(R.string.common_updateRequiredMessage)
            .setCancelable(false)
            .setPositiveButton(R.string.common_update) { _, _ ->
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                }
            }
            .show()
    }
}
