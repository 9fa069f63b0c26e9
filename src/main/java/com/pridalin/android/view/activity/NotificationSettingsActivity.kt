package com.pridalin.android.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.app.NotificationManagerCompat

import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.pridalin.android.controller.AccountManager
import com.pridalin.android.controller.GraphQLCustomerBridge
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.Notifications
import com.pridalin.android.model.entity.NotificationsSettings
import com.pridalin.android.model.entity.User

import plus.alohikitandroid.widget.ActionItem
import plus.alohikitandroid.widget.ActionItemSubAction
import plus.alohikitandroid.widget.Tone
import plus.alohikitandroid.widget.applyBackNavigation
import plus.fax.android.R

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

import unnamed.DispatchRunnable
import unnamed.MultiActionClickListener
import unnamed.NotificationSettingsAction
import unnamed.NotificationSettingsCallback
import unnamed.ViewClickAction

/**
 * The notification settings of the account (GET/PATCH /notifications): e-mail notices of received
 * and sent faxes and the further addresses they go to, the Slack integration (changed in the web
 * app, where the Slack sheet leads) and the system's notification settings of this app. The
 * toolbar's save sends the changed settings.
 */
class NotificationSettingsActivity : BaseActivity() {

    companion object {
        const val STABLE_FLAGS = 0

        /** At most this many further e-mail addresses. */
        const val MAX_EMAIL_FIELDS = 5
    }

    /** The added e-mail fields: their count, inputs, the layout holding their rows and the add button. */
    @JvmField var fieldCount = 0
    @JvmField val emailFields = ArrayList<EditText>()
    @JvmField var fieldsLayout: ViewGroup? = null
    @JvmField var addButton: View? = null
    /** The e-mail notification section that the further-addresses switch shows. */
    @JvmField var emailOptionsView: View? = null

    /** The addresses a save sends: the user's own first, then the fields'. */
    @JvmField val emailAddresses = ArrayList<String>()
    @JvmField var emailsValid = true
    @JvmField var emailError: String? = null

    @JvmField var user: User = User()
    lateinit var userProvider: UserProvider
    @JvmField var slackAvailability: GraphQLCustomerBridge.FeatureAvailability? = null

    /** The settings as edited, and as loaded (a save is skipped when they are equal). */
    @JvmField var notificationsSettings: NotificationsSettings = NotificationsSettings()
    @JvmField var savedNotificationsSettings: NotificationsSettings? = null

    /** Set while the system's notification settings are open, so the push row is read again on return. */
    private var systemSettingsOpened = false

    private lateinit var receiveRow: ActionItem
    private lateinit var sendRow: ActionItem
    private lateinit var addressesRow: ActionItem
    private lateinit var slackRow: ActionItem
    private lateinit var pushRow: ActionItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_settings)
        val toolbar: MaterialToolbar = findViewById(R.id.toolbar)
        toolbar.title = getString(R.string.settings_notifications)
        toolbar.applyBackNavigation { DispatchRunnable(this, 7).run() }
        toolbar.inflateMenu(R.menu.menu_notification_settings)
        toolbar.setOnMenuItemClickListener(NotificationSettingsCallback(this, 4))
        userProvider = UserProvider.getInstance(this)
        user = UserProvider.getUser()
        receiveRow = findViewById(R.id.notificationsReceiveFaxRow)
        sendRow = findViewById(R.id.notificationsSendFaxRow)
        addressesRow = findViewById(R.id.notificationsAddressesRow)
        slackRow = findViewById(R.id.notificationsSlackRow)
        pushRow = findViewById(R.id.notificationsPushRow)
        emailOptionsView = findViewById(R.id.notificationsEmailOptions)
        fieldsLayout = findViewById(R.id.notificationsEmailFields)
        addButton = findViewById(R.id.button_add_email)
        addButton?.setOnClickListener { addEmailField("") }
        findViewById<View>(R.id.button_notification_settings).setOnClickListener(ViewClickAction(this, 22))
        setSlackAvailable(false)
        updatePushRow()

        showLoadingProgress(true)
        addRxSubscription(AccountManager.getInstance(this).getNotificationsSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onNotificationsLoaded() }, { error ->
                showAlohiSnackbar(getGeneralErrorMessage(error))
                onNotificationsLoaded()
            }))
    }

    /** Shows the stored settings, then asks whether the account has the Slack integration. */
    private fun onNotificationsLoaded() {
        user = UserProvider.getUser()
        val stored = UserProvider.getPreferences().getString("notifications", null)
        val settings = stored?.let { Gson().fromJson(it, Notifications::class.java)?.settings } ?: NotificationsSettings()
        if (settings.emailNotifications == null) settings.emailNotifications = NotificationsSettings.EmailNotifications()
        notificationsSettings = settings
        savedNotificationsSettings = Gson().fromJson(Gson().toJson(settings), NotificationsSettings::class.java)
        val email = settings.emailNotifications
        receiveRow.subAction = ActionItemSubAction.Switch(email.receive_fax ?: false, { NotificationSettingsAction(this, 2).invoke(it) })
        sendRow.subAction = ActionItemSubAction.Switch(email.send_fax ?: false, { NotificationSettingsAction(this, 3).invoke(it) })
        val further = email.addresses.orEmpty().filter { it != user.email }
        addressesRow.subAction = ActionItemSubAction.Switch(further.isNotEmpty(), { NotificationSettingsAction(this, 4).invoke(it) })
        emailOptionsView?.visibility = if (further.isEmpty()) View.GONE else View.VISIBLE
        fieldsLayout?.removeAllViews()
        emailFields.clear()
        fieldCount = 0
        further.forEach { addEmailField(it) }
        addRxSubscription(GraphQLCustomerBridge.getSlackIntegrationAvailability(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NotificationSettingsCallback(this, 0), NotificationSettingsCallback(this, 1) as Action1<Throwable>))
    }

    /** A further e-mail address field with its remove button; the add button hides at the most fields. */
    private fun addEmailField(address: String) {
        val layout = fieldsLayout ?: return
        val row = LayoutInflater.from(this).inflate(R.layout.row_notification_email, layout, false)
        val input: EditText = row.findViewById(R.id.edit_notification_email)
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        input.setText(address)
        row.findViewById<View>(R.id.button_remove_email).setOnClickListener(MultiActionClickListener(this, 0, input, row))
        layout.addView(row)
        emailFields.add(input)
        fieldCount++
        addButton?.visibility = if (fieldCount >= MAX_EMAIL_FIELDS) View.GONE else View.VISIBLE
    }

    fun setSlackAvailable(available: Boolean) {
        slackRow.visibility = if (available) View.VISIBLE else View.GONE
    }

    /** Shows Slack notices on or off; switching it is handled by NotificationSettingsAction 0. */
    fun setSlackIntegrationChecked(checked: Boolean) {
        slackRow.subAction = ActionItemSubAction.Switch(checked, { NotificationSettingsAction(this, 0).invoke(it) })
    }

    /** Opens the system's notification settings of this app. */
    fun onSettingsClick(view: View?) {
        NotificationSettingsAction(this, 1).invoke(null)
    }

    fun onNotificationSettingsOpened() {
        systemSettingsOpened = true
    }

    override fun onResume() {
        super.onResume()
        if (systemSettingsOpened) {
            systemSettingsOpened = false
            updatePushRow()
        }
    }

    /** Whether the system lets this app show notifications (changed in the system's settings). */
    private fun updatePushRow() {
        val enabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        pushRow.subAction = ActionItemSubAction.textChevronTrailing(
            getString(if (enabled) R.string.common_on else R.string.common_off), Tone.Neutral)
    }
}
