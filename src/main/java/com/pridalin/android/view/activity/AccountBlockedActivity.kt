package com.pridalin.android.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar

import plus.fax.android.R
import unnamed.ViewClickAction

/**
 * Shown when the account is blocked; its button opens SendFeedbackActivity with the ACCOUNT_BLOCKED subject (request 101).
 * Once the message has gone to support (the form answers RESULT_OK), the screen closes.
 */
class AccountBlockedActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_blocked)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackNavigation() }
        findViewById<View>(R.id.button_contact_support).setOnClickListener(ViewClickAction(this, 0))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == RESULT_OK) {
            finish()
        }
    }
}
