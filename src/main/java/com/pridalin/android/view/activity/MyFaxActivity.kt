package com.pridalin.android.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog

import com.google.android.material.appbar.MaterialToolbar
import com.pridalin.android.controller.AccountManager
import com.pridalin.android.controller.GraphQLCustomerBridge
import com.pridalin.android.model.NumberSettingProvider
import com.pridalin.android.model.UserContactProvider
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.Account
import com.pridalin.android.model.entity.CustomerInfo
import com.pridalin.android.model.entity.User
import com.pridalin.android.view.helper.ArchiveHelper

import plus.alohikitandroid.widget.ActionItem
import plus.alohikitandroid.widget.ActionItemSubAction
import plus.alohikitandroid.widget.Tone
import plus.alohikitandroid.widget.applyBackNavigation
import plus.fax.android.R

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

import unnamed.DispatchFunction
import unnamed.DispatchRunnable
import unnamed.FaxSupportAdapter
import unnamed.MyFaxActionHandler
import unnamed.MyFaxRxAction

/**
 * The user's fax settings: the fax number (its numbers, or the outbox while it has none), the fax
 * header, email to fax, privacy (whether the fax history is kept) and the contacts tab. Changes are
 * sent with PUT /accounts.
 */
class MyFaxActivity : BaseActivity() {

    companion object {
        const val DEFAULT_ZERO = 0
        const val REQUEST_CODE = 0
        const val DEFAULT_CODE = 0
        const val defaultCode = 0
    }

    /** Email to fax needs an upgrade when a free plan would switch it on. */
    inner class EmailToFaxUpgradeChecker {
        fun needsUpgrade(): Boolean = planManager.isFreePlan() && !emailToFaxEnabled
    }

    /** Set once the contact tab setting is switched here, so the change is known on leaving. */
    @JvmField var contactTabChanged = false

    /** The signed-in user, read when the screen opens; its settings are changed in place. */
    @JvmField
    var user: User? = null

    /** The account's customer info, whose customer data holds whether the fax history is kept. */
    @JvmField var customerInfo: CustomerInfo? = null

    @JvmField var faxHeader: String? = null
    /** The number shown; common_notAvailable while the account has none. */
    @JvmField var faxNumber: String = ""
    @JvmField var emailToFaxEnabled = false
    @JvmField var saveHistoryEnabled = true
    /** Privacy is on while the fax history is not kept. */
    @JvmField var privacyFeatureActive = false
    @JvmField var hideFaxNumberAvailability: GraphQLCustomerBridge.FeatureAvailability? = null

    /** The dialog open on the screen (header editor or a confirmation). */
    @JvmField var dialog: AlertDialog? = null

    lateinit var planManager: UserPlansManager
    lateinit var userProvider: UserProvider
    lateinit var archiveHelper: ArchiveHelper
    @JvmField val emailToFaxUpgradeChecker = EmailToFaxUpgradeChecker()

    private lateinit var numberRow: ActionItem
    private lateinit var headerRow: ActionItem
    private lateinit var emailToFaxRow: ActionItem
    private lateinit var privacyRow: ActionItem
    private lateinit var contactTabRow: ActionItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_fax)
        val toolbar: MaterialToolbar = findViewById(R.id.toolbar)
        toolbar.title = getString(R.string.fax_myFax)
        toolbar.applyBackNavigation { DispatchRunnable(this, 5).run() }
        planManager = UserPlansManager.getInstance(this)
        userProvider = UserProvider.getInstance(this)
        archiveHelper = ArchiveHelper(this)
        user = UserProvider.getUser()
        customerInfo = UserProvider.getCustomerInfo()
        numberRow = findViewById(R.id.myFaxNumberRow)
        headerRow = findViewById(R.id.myFaxHeaderRow)
        emailToFaxRow = findViewById(R.id.myFaxEmailToFaxRow)
        privacyRow = findViewById(R.id.myFaxPrivacyRow)
        contactTabRow = findViewById(R.id.myFaxContactTabRow)
        numberRow.setOnRowClickListener(MyFaxOutboxAction(this))
        headerRow.setOnRowClickListener(MyFaxActionHandler(this, 0))
        refreshViews()
        showLoadingProgress(true)
        addRxSubscription(NumberSettingProvider.getInstance(this).fetchNumbers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MyFaxRxAction(this, 0), MyFaxRxAction(this, 1) as Action1<Throwable>))
        addRxSubscription(GraphQLCustomerBridge.getHideFaxNumberInHeaderAvailability(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MyFaxRxAction(this, 2), FaxSupportAdapter(12) as Action1<Throwable>))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the upgrade screen: the plan may allow more now.
        if (requestCode == 1) {
            user = UserProvider.getUser()
            refreshViews()
        }
    }

    /** Shows the user's settings as they are now. */
    fun refreshViews() {
        val settings = user?.userSettings
        faxHeader = settings?.caller_id_name
        emailToFaxEnabled = settings?.emailToFax?.isEnabled ?: false
        saveHistoryEnabled = customerInfo?.customerData?.isSave_history ?: true
        privacyFeatureActive = !saveHistoryEnabled
        val provider = NumberSettingProvider.getInstance(this)
        faxNumber = (provider.getSelectedNumber() ?: provider.getFirstNumber())?.number ?: getString(R.string.common_notAvailable)
        numberRow.subAction = ActionItemSubAction.textChevronTrailing(faxNumber, Tone.Neutral)
        headerRow.subAction = ActionItemSubAction.textChevronTrailing(faxHeader.orEmpty(), Tone.Neutral)
        emailToFaxRow.subAction = ActionItemSubAction.Switch(emailToFaxEnabled, false) { MyFaxActionHandler(this, 1).invoke() }
        privacyRow.subAction = ActionItemSubAction.Switch(privacyFeatureActive, false) { MyFaxActionHandler(this, 2).invoke() }
        val hasContactTab = UserContactProvider.getInstance(this).let { UserContactProvider.getPreferences() }.getBoolean("hasContactTab", true)
        contactTabRow.subAction = ActionItemSubAction.Switch(hasContactTab, true) { DispatchFunction(this, 20).invoke(it) }
    }

    /** Sends the user with its changed settings; the stored answer becomes the screen's user. */
    fun saveUserSettings() {
        val user = user ?: return
        showLoadingProgress(true)
        addRxSubscription(
            AccountManager.getInstance(this).updateUser(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ account -> showLoadingProgress(false); onAccountSaved(account) },
                    { error ->
                        showLoadingProgress(false)
                        showAlohiSnackbar(getGeneralErrorMessage(error))
                        // The settings that were not saved go back to the stored ones.
                        this@MyFaxActivity.user = UserProvider.getUser()
                        refreshViews()
                    })
        )
    }

    /** Sends the user and the customer info with their changed settings (email to fax, history). */
    fun updateSettings() {
        showLoadingProgress(true)
        addRxSubscription(
            AccountManager.getInstance(this).updateAccount(Account(user, customerInfo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ account -> showLoadingProgress(false); onAccountSaved(account) },
                    { error ->
                        showLoadingProgress(false)
                        showAlohiSnackbar(getGeneralErrorMessage(error))
                        // The settings that were not saved go back to the stored ones.
                        user = UserProvider.getUser()
                        customerInfo = UserProvider.getCustomerInfo()
                        refreshViews()
                    })
        )
    }

    private fun onAccountSaved(account: Account) {
        account.user?.let { user = it }
        account.customerInfo?.let { customerInfo = it }
        refreshViews()
    }
}
