package com.pridalin.android.view.activity

import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar

import com.pridalin.android.controller.AuthManager
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.UserProvider
import com.pridalin.android.view.fragment.CancelPlanBeforeDeletionBottomSheetFragment
import com.pridalin.android.view.fragment.ConfirmDeleteAccountBottomSheetFragment

import plus.alohikitandroid.widget.ActionItem
import plus.alohikitandroid.widget.ActionItemSubAction
import plus.alohikitandroid.widget.Tone
import plus.fax.android.R

import unnamed.ActivityResultDispatcher2
import unnamed.ComplianceActivityCallback

/**
 * Privacy and compliance: the trust center, and the account's deletion. Deleting asks first
 * (ConfirmDeleteAccountBottomSheetFragment); a paid plan that still renews is cancelled first
 * (CancelPlanBeforeDeletionBottomSheetFragment); the sign-in server's page then confirms the
 * deletion (kc_action DELETE_ACCOUNT_CONFIRM), after which the app logs out.
 */
class ComplianceActivity : BaseActivity(), ConfirmDeleteAccountBottomSheetFragment.Listener,
    CancelPlanBeforeDeletionBottomSheetFragment.Listener {
    companion object {
        // Read by this screen's callbacks before they use it.
        @JvmField val initFlag = 0
    }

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
        setHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { ComplianceActivityCallback(this, 0).invoke() }
        findViewById<ActionItem>(R.id.item_trust_center).apply {
            setLabel(getString(R.string.settings_trustCenter))
            setSubAction(ActionItemSubAction.emptyTrailing())
            setOnRowClickListener(ComplianceActivityCallback(this@ComplianceActivity, 1))
        }
        findViewById<ActionItem>(R.id.item_delete_account).apply {
            setLabel(getString(R.string.settings_deleteAccount))
            setLabelTone(Tone.Danger)
            setShowTopDivider(true)
            setOnRowClickListener(ComplianceActivityCallback(this@ComplianceActivity, 2))
        }
    }
}
