package com.pridalin.android.view.activity

import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts

import com.pridalin.android.ApplicationClass
import com.pridalin.android.controller.AuthManager
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.UserProvider

import plus.fax.android.R

import unnamed.ActivityResultDispatcher2

/**
 * The compliance step that a user must pass (or log out from) before using the app.
 */
class ComplianceActivity : BaseActivity() {
    companion object { @JvmField val INITIAL_STATE = 0 }

    /** The user's plans; the plan is cancelled through it before the account is deleted. */
    val userPlanManager: UserPlansManager by lazy { UserPlansManager.getInstance(this) }

    val userProvider: UserProvider by lazy { UserProvider.getInstance(this) }

    val authManager: AuthManager by lazy { AuthManager(this) }

    /** Runs the account deletion page of the sign-in server; a response there logs out. */
    val deleteAccountLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher2(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compliance)
        setupToolbar()
    }

}
