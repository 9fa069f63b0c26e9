package com.pridalin.android.view.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText

import com.pridalin.android.controller.AccountManager
import com.pridalin.android.rest.exception.TwoFactorValidateException

import de.keyboardsurfer.android.widget.crouton.Style

import plus.fax.android.R

import rx.schedulers.Schedulers

/**
 * Asks for the two-factor code of a provider sign-in that the sign-in server held back
 * (SignInWithFacebookActivity starts it with request code 4; EXTRA_MESSAGE is the server's ask) and
 * completes the sign-in with it (AccountManager.signInWithTwoFactorCode). RESULT_OK once signed in;
 * a wrong code is refused on the field; back leaves it RESULT_CANCELED.
 */
class TwoFactorAuthenticationActivity : BaseActivity() {

    private lateinit var codeField: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityAnimation(ActivityAnimation.FADE_IN)
        setContentView(R.layout.activity_two_factor_authentication)
        codeField = findViewById(R.id.edit_two_factor_code)
        codeField.hint = intent.getStringExtra(SignInActivity.EXTRA_MESSAGE) ?: getString(R.string.auth_twoFactorCode)
        findViewById<View>(R.id.button_verify_two_factor).setOnClickListener { verify() }
    }

    private fun verify() {
        val code = codeField.text.toString().trim()
        if (code.isEmpty()) {
            codeField.error = getString(R.string.auth_twoFactorCode)
            return
        }
        if (checkConnection()) return
        showLoadingProgress(true)
        addRxSubscription(AccountManager.getInstance(this).signInWithTwoFactorCode(code)
            .subscribeOn(Schedulers.io())
            .subscribe({
                runOnUiThread {
                    setResult(RESULT_OK)
                    finish()
                }
            }, { error ->
                runOnUiThread {
                    showLoadingProgress(false)
                    if (error is TwoFactorValidateException) {
                        codeField.error = error.message
                    } else {
                        makeCrouton(getGeneralErrorMessage(error), Style.ALERT)
                    }
                }
            }))
    }
}
