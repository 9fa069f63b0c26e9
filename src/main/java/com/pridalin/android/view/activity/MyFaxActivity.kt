package com.pridalin.android.view.activity

import android.os.Bundle

import com.pridalin.android.controller.AccountManager
import com.pridalin.android.model.NumberSettingProvider
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.view.helper.ArchiveHelper
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.User

import plus.fax.android.R

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The user's fax number screen: the number, its plan and its settings.
 */
class MyFaxActivity : BaseActivity() {

    companion object {
        const val DEFAULT_ZERO = 0
        const val REQUEST_CODE = 0
        const val DEFAULT_CODE = 0
    }

    /** Set once the contact tab setting is switched here, so the change is known on leaving. */
    @JvmField var contactTabChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_fax)
        setupToolbar()
        user = UserProvider.getUser()
    }

    /** The signed-in user, read when the screen opens; its settings are changed in place. */
    @JvmField
    var user: User? = null

    /** The plans and number state that MyFaxOutboxAction reads (h15). */
    val planManager: UserPlansManager by lazy { UserPlansManager.getInstance(this) }

    val userProvider: UserProvider by lazy { UserProvider.getInstance(this) }

    /** The outbox that MyFaxOutboxAction loads when the account has no number yet. */
    val archiveHelper: ArchiveHelper by lazy { ArchiveHelper(this) }

    /** The user's number as shown here; common_notAvailable while the account has none. */
    val faxNumber: String
        get() = NumberSettingProvider.getInstance(this).getCurrentNumber()
            ?: NumberSettingProvider.getInstance(this).getFirstNumber()?.number
            ?: getString(R.string.common_notAvailable)

    /** Sends the user with its changed settings; the stored answer becomes the screen's user. */
    fun saveUserSettings() {
        val user = user ?: return
        addRxSubscription(
            AccountManager.getInstance(this).updateUser(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ account -> this.user = account.user }, { error -> showAlohiSnackbar(getGeneralErrorMessage(error)) })
        )
    }
}
