package com.pridalin.android.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog

import com.google.android.material.textfield.TextInputEditText
import com.pridalin.android.controller.AccountManager
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.User

import plus.alohikitandroid.widget.ActionItem
import plus.alohikitandroid.widget.ActionItemSubAction
import plus.alohikitandroid.widget.Tone
import plus.fax.android.R

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import unnamed.MyInfoClickAction
import unnamed.MyInfoScreenNameAction
import unnamed.ViewClickAction

/**
 * The user's personal information: first and last name (edited in a dialog, MyInfoClickAction 0
 * and 1), e-mail, phone (verified on PhoneVerificationActivity, 2) and the address verifications
 * (3).
 */
class MyInfoActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE = 0
    }

    /** The signed-in user the screen edits; replaced by the server's answer after an update. */
    var currentUser: User? = null

    /** The first and last name last typed in the edit dialogs. */
    var editedName: String? = null
    var editedLastName: String? = null

    /** The user's phone number, sent unchanged with a name change. */
    var phoneNumber: String? = null

    /** The name dialog that is open. */
    var inputDialog: AlertDialog? = null

    private lateinit var nameRow: ActionItem
    private lateinit var lastNameRow: ActionItem
    private lateinit var emailRow: ActionItem
    private lateinit var phoneRow: ActionItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_info)
        setupToolbar()
        nameRow = findViewById(R.id.myInfoNameRow)
        lastNameRow = findViewById(R.id.myInfoLastNameRow)
        emailRow = findViewById(R.id.myInfoEmailRow)
        phoneRow = findViewById(R.id.myInfoPhoneRow)
        nameRow.setOnRowClickListener { MyInfoClickAction(this, 0).invoke(); onNameDialogShown(0) }
        lastNameRow.setOnRowClickListener { MyInfoClickAction(this, 1).invoke(); onNameDialogShown(1) }
        phoneRow.setOnRowClickListener(MyInfoClickAction(this, 2))
        findViewById<ActionItem>(R.id.myInfoAddressesRow).setOnRowClickListener(MyInfoClickAction(this, 3))
        findViewById<View>(R.id.button_address_verification_help).setOnClickListener(ViewClickAction(this, 19))
        currentUser = UserProvider.getCurrentUser()
        phoneNumber = currentUser?.getPhoneNumber()
        updateViews()
    }

    /** The name dialog (kind 0: first name, 1: last name) is on screen: its screen name is reported. */
    private fun onNameDialogShown(kind: Int) {
        val dialog = inputDialog ?: return
        val field = findField(dialog.window?.decorView) ?: return
        MyInfoScreenNameAction(this, kind).invoke(dialog, field)
    }

    private fun findField(view: View?): TextInputEditText? = when (view) {
        is TextInputEditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findField(view.getChildAt(it)) }
        else -> null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from phone verification: the stored user has the verified number.
        if (requestCode == 11) {
            currentUser = UserProvider.getCurrentUser()
            phoneNumber = currentUser?.getPhoneNumber()
            updateViews()
        }
    }

    private fun updateViews() {
        val user = currentUser
        nameRow.subAction = ActionItemSubAction.textChevronTrailing(user?.name.orEmpty(), Tone.Neutral)
        lastNameRow.subAction = ActionItemSubAction.textChevronTrailing(user?.lastName.orEmpty(), Tone.Neutral)
        emailRow.subAction = ActionItemSubAction.textTrailing(user?.email.orEmpty(), Tone.Neutral)
        phoneRow.subAction = ActionItemSubAction.textChevronTrailing(phoneNumber.orEmpty(), Tone.Neutral)
    }

    /** Sends [user] to the account service; progress shows until it answers. */
    fun updateUser(user: User) {
        showLoadingProgress(true)
        addRxSubscription(
            AccountManager.getInstance(this).updateUser(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ account ->
                    showLoadingProgress(false)
                    currentUser = account.user ?: user
                    updateViews()
                }, { error ->
                    showLoadingProgress(false)
                    showAlohiSnackbar(getGeneralErrorMessage(error))
                })
        )
    }
}
