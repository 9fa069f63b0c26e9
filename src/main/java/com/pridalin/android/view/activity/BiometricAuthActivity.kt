package com.pridalin.android.view.activity

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

import plus.fax.android.R

import unnamed.BiometricAuthClickListener

/**
 * Asks for the fingerprint / face unlock: before the app opens, when the user turned the lock on,
 * or to turn it on (extra "isEnableFlow", from the sign-in settings). A passed check ends the
 * screen with RESULT_OK; closing it ends the enable flow, or logs out at the lock.
 */
class BiometricAuthActivity : BaseActivity() {

    companion object {
        /** The request code that the sign-in settings start the enable flow with. */
        const val REQUEST_CODE = 1
    }

    /** True in the enable flow: closing only ends the screen. */
    @JvmField
    var finishOnClose = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_biometric_auth)
        setupToolbar()
        finishOnClose = intent.getBooleanExtra("isEnableFlow", false)
        findViewById<View>(R.id.image_biometric).setOnClickListener(BiometricAuthClickListener(this, 0))
        findViewById<View>(R.id.button_retry).setOnClickListener(BiometricAuthClickListener(this, 1))
        findViewById<View>(R.id.button_close).setOnClickListener(BiometricAuthClickListener(this, 2))
        retryAuth()
    }

    /** Shows the system's biometric prompt; a passed check ends the screen with RESULT_OK. */
    fun retryAuth() {
        val prompt = BiometricPrompt(this, ContextCompat.getMainExecutor(this), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
        prompt.authenticate(BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.auth_biometricAuthentication))
            .setNegativeButtonText(getString(R.string.common_cancel))
            .build())
    }
}
