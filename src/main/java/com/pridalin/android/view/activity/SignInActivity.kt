package com.pridalin.android.view.activity

import android.os.Bundle
import android.widget.TextView

import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.User

import plus.fax.android.R

/**
 * The sign-in screen with e-mail / password and the sign-in providers.
 */
class SignInActivity : BaseActivity() {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /** The signed-in user whose sign-in settings the screen shows. */
    lateinit var user: User

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)
        setupToolbar()
        user = UserProvider.getCurrentUser()
    }

    /** Shows the chosen auto-lock period (its localized label) in the auto-lock row. */
    fun updateAutoLockLabel(label: String) {
        findViewById<TextView>(R.id.text_auto_lock_period).text = label
    }
}
