package com.pridalin.android.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts

import com.pridalin.android.controller.AccountManager
import com.pridalin.android.controller.AuthManager
import com.pridalin.android.model.BiometricProvider
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.AutoLockPeriod
import com.pridalin.android.model.entity.User
import com.pridalin.android.model.entity.UserBiometricItem

import plus.alohikitandroid.widget.ActionItem
import plus.alohikitandroid.widget.ActionItemSubAction
import plus.alohikitandroid.widget.Tone
import plus.fax.android.R

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

import unnamed.SignInActionLambda
import unnamed.SignInResultCallback
import unnamed.SignInToggleAction

/**
 * Sign-in and security: the account's e-mail and password (changed on the sign-in server's pages,
 * kc_action UPDATE_EMAIL_WITH_CODE / UPDATE_PASSWORD), two-factor authentication (CONFIGURE_TOTP /
 * DEACTIVATE_TOTP there), the biometric lock (BiometricAuthActivity) and its auto-lock period.
 */
class SignInActivity : BaseActivity() {

    companion object {
        /** The message that the two-factor screen shows. */
        const val EXTRA_MESSAGE = "EXTRA_MESSAGE"

        /** Sets a row's label and trailing action; [onRowClick] runs when the row is tapped. */
        @JvmStatic
        fun setupActionItem(item: ActionItem, label: String, subAction: ActionItemSubAction, showTopDivider: Boolean,
                            enabled: Boolean, onRowClick: Function0<*>?) {
            item.setLabel(label)
            item.setSubAction(subAction)
            item.setShowTopDivider(showTopDivider)
            item.isEnabled = enabled
            item.setOnRowClickListener(onRowClick)
        }
    }

    /** The signed-in user whose sign-in settings the screen shows. */
    lateinit var user: User

    lateinit var authManager: AuthManager

    lateinit var biometricProvider: BiometricProvider

    /** The sign-in server's two-factor pages; their result refreshes the rows. */
    @JvmField
    val authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SignInResultCallback(this, 2) as ActivityResultCallback<ActivityResult>)

    @JvmField
    val manageEmailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SignInResultCallback(this, 1) as ActivityResultCallback<ActivityResult>)

    @JvmField
    val resetPasswordLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SignInResultCallback(this, 0) as ActivityResultCallback<ActivityResult>)

    lateinit var emailItem: ActionItem
    lateinit var passwordItem: ActionItem
    lateinit var twoFactorItem: ActionItem
    lateinit var biometricItem: ActionItem
    lateinit var autoLockItem: ActionItem

    /** Whether the account asks for an authenticator code at sign-in, as the server last said. */
    @JvmField var twoFactorEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)
        setupToolbar()
        setHomeAsUpEnabled(true)
        user = UserProvider.getCurrentUser()
        authManager = AuthManager(this)
        biometricProvider = BiometricProvider(this)
        emailItem = findViewById(R.id.item_email)
        passwordItem = findViewById(R.id.item_password)
        twoFactorItem = findViewById(R.id.item_two_factor)
        biometricItem = findViewById(R.id.item_biometric)
        autoLockItem = findViewById(R.id.item_auto_lock)
        showRows()
        refreshAfterUpdate()
    }

    private fun showRows() {
        setupActionItem(emailItem, getString(R.string.common_email),
            ActionItemSubAction.textChevronTrailing(user.email ?: "", Tone.Neutral), false, true, SignInActionLambda(this, 1))
        setupActionItem(passwordItem, getString(R.string.auth_changePassword),
            ActionItemSubAction.Trailing(), true, true, SignInActionLambda(this, 2))
        setupActionItem(twoFactorItem, getString(R.string.common_twoFactorAuthentication),
            ActionItemSubAction.Switch(twoFactorEnabled, true, SignInToggleAction(this, 0) as (Boolean) -> Unit), true, true, null)
        val lock = BiometricProvider.findItem(user.remoteId)
        setBiometricSwitch(lock != null)
        val period = AutoLockPeriod.values().firstOrNull { it.periodMin == lock?.autoLockPeriod } ?: AutoLockPeriod.IMMEDIATELY
        setupActionItem(autoLockItem, getString(R.string.common_autoLockTime),
            ActionItemSubAction.textChevronTrailing(getString(period.resID), Tone.Neutral), true, true, SignInActionLambda(this, 0))
        autoLockItem.visibility = if (lock != null) View.VISIBLE else View.GONE
    }

    /** Shows the chosen auto-lock period (its localized label) in the auto-lock row. */
    fun updateAutoLockLabel(label: String) {
        autoLockItem.setSubAction(ActionItemSubAction.textChevronTrailing(label, Tone.Neutral))
    }

    /** Shows the biometric switch on or off, without asking anything. */
    fun setBiometricSwitch(checked: Boolean) {
        setupActionItem(biometricItem, getString(R.string.auth_biometricAuthentication),
            ActionItemSubAction.Switch(checked, true, SignInToggleAction(this, 1) as (Boolean) -> Unit), true, true, null)
    }

    /** Turns the biometric lock on (an entry for the user, locking at once) or shows it off. */
    fun setBiometricEnabled(enabled: Boolean) {
        if (enabled && BiometricProvider.findItem(user.remoteId) == null) {
            BiometricProvider.saveItem(UserBiometricItem().apply {
                remoteId = user.remoteId
                lastLoginTime = System.currentTimeMillis() / 1000
                autoLockPeriod = AutoLockPeriod.IMMEDIATELY.periodMin
            })
        }
        showRows()
    }

    /** Reloads the account and its two-factor state after a change on the sign-in server's pages. */
    fun refreshAfterUpdate() {
        val accountManager = AccountManager.getInstance(this)
        addRxSubscription(accountManager.getAccount()
            .flatMap { account -> accountManager.api.getTwoFactorAuth().map { account to it } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (account, twoFactor) ->
                showLoadingProgress(false)
                account.user?.let { user = it }
                twoFactorEnabled = (twoFactor as? Map<*, *>)?.get("enabled") == true
                showRows()
            }, { error ->
                showLoadingProgress(false)
                Timber.e(error, "Sign-in settings: reloading the account failed")
            }))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The biometric check of the enable flow (SignInToggleAction).
        if (requestCode == BiometricAuthActivity.REQUEST_CODE) setBiometricEnabled(resultCode == Activity.RESULT_OK)
    }
}
