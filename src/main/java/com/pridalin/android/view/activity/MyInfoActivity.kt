package com.pridalin.android.view.activity

import android.os.Bundle

import com.pridalin.android.controller.AccountManager
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.User
import plus.fax.android.R
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The user's personal information: name, e-mail, phone and address verification.
 */
class MyInfoActivity : BaseActivity() {

    /** The signed-in user the screen edits; replaced by the server's answer after an update. */
    var currentUser: User? = null

    /** The first and last name last typed in the edit dialogs. */
    var editedName: String? = null
    var editedLastName: String? = null

    /** The user's phone number, sent unchanged with a name change. */
    var phoneNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_info)
        setupToolbar()
        currentUser = UserProvider.getCurrentUser()
        phoneNumber = currentUser?.getPhoneNumber()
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
                }, { error ->
                    showLoadingProgress(false)
                    showAlohiSnackbar(getGeneralErrorMessage(error))
                })
        )
    }
}
