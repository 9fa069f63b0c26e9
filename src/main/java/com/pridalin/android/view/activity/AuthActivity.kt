package com.pridalin.android.view.activity

import android.os.Bundle

import com.pridalin.android.view.fragment.AuthFragment

import plus.fax.android.R

/**
 * The sign-in screen's host, where the launcher sends a signed-out user: it shows AuthFragment.
 */
class AuthActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.auth_container, AuthFragment())
                .commit()
        }
    }
}
