package com.pridalin.android.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import com.pridalin.android.model.TokenProvider

import unnamed.CallbackAdapters

/**
 * The launcher: it shows the splash screen and hands the user on, a signed-in user to MainActivity
 * (with the action and extras it was started with: a widget's ACTION_SEND_FAX, ACTION_INBOX or
 * ACTION_OUTBOX, a restart's "restart", "forceUpdate" and "RESTART_APP_BUNDLE") and a signed-out
 * user to sign-in (AuthActivity).
 */
class LauncherActivity : AppCompatActivity() {
    companion object {
        /** Read by the splash screen's keep-on-screen condition. */
        @JvmField
        var initFlag = 0

        /** Starts the launcher afresh, e.g. after sign-in, with the given extras. */
        fun start(activity: Activity, bundle: Bundle?) {
            val intent = Intent(activity, LauncherActivity::class.java)
            if (bundle != null) intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        splashScreen.setKeepOnScreenCondition(CallbackAdapters(0))
        super.onCreate(savedInstanceState)
        val next = if (TokenProvider.getInstance(this).isAuthenticated()) {
            Intent(this, MainActivity::class.java).apply {
                action = intent.action
                intent.extras?.let { putExtras(it) }
            }
        } else {
            Intent(this, AuthActivity::class.java).apply {
                intent.extras?.let { putExtras(it) }
            }
        }
        startActivity(next)
        finish()
    }
}
