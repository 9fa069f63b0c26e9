/*
 * Shows a bottom sheet of options for one fax number, driven entirely by argument keys read in
 * onViewCreated. The arguments fill the number, a meta line, an editable friendly name and a
 * country flag. They also decide which action rows appear: manage assignment, change number,
 * resume when the plan is canceled, delete when allowed and not canceled, and the fax reception
 * switches. Friendly name edits are debounced on a main-thread Handler. The reception switch and
 * the notify switch share two BooleanRefs. setFaxReceptionEnabled sends the reception update on
 * the io scheduler and handles the result on the main thread. onDestroyView removes the watcher
 * and the pending runnable, unsubscribes all three subscriptions and clears rootView, so later
 * calls that look up views do nothing.
 */
package com.pridalin.android.view.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.pridalin.android.controller.GraphQLCustomerBridge.FeatureAvailability
import com.pridalin.android.model.NumberSettingProvider
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.rest.model.entity.UpdateFaxReceptionOptions
import com.pridalin.android.rest.model.entity.UpdateFaxReceptionRequest
import com.pridalin.android.view.util.UIUtils

import kotlin.jvm.internal.Ref

import plus.alohikitandroid.widget.ActionItem
import plus.alohikitandroid.widget.ActionItemMultiline
import plus.alohikitandroid.widget.ActionItemSubAction
import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment
import plus.fax.android.R

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import unnamed.ActionDelegate
import unnamed.ClickDispatcher
import unnamed.DispatchRunnable2
import unnamed.FaxSupportAdapter
import unnamed.FieldValueCallback
import unnamed.MultiActionClickListener
import unnamed.MultiCaseBlacklistLambda
import unnamed.ToggleListener
import unnamed.ViewClickAction

class NumberOptionsBottomSheetFragment : AlohiBottomSheetDialogFragment() {

    /**
     * Set in createContentView and nulled in onDestroyView; every view lookup goes through it with
     * a safe call, so code that runs after the view is destroyed finds nothing and returns.
     */
    private var rootView: View? = null
    /**
     * Assigned at the start of onViewCreated; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var numberSettingProvider: NumberSettingProvider
    lateinit var userPlansManager: UserPlansManager

    /**
     * setFaxReceptionEnabled sends nothing while this is null or blank.
     */
    @JvmField var e164Number: String? = null
    @JvmField var friendlyName: String = ""
    /**
     * Bound to the main looper, so the debounced name runnable always runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds only the latest scheduled name update, so a new edit or onDestroyView can cancel it.
     */
    private var pendingNameUpdate: Runnable? = null
    /**
     * Only one reception request stays subscribed; setFaxReceptionEnabled unsubscribes the
     * previous one before it starts another.
     */
    private var receptionSubscription: Subscription? = null
    @JvmField var planSubscription: Subscription? = null
    /**
     * Released in onDestroyView together with receptionSubscription and planSubscription.
     */
    @JvmField var pendingSubscription: Subscription? = null
    private var textWatcher: TextWatcher? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.bottom_sheet_number_options, container, false).also {
            rootView = it
        }
    }

    /**
     * Relies on createContentView having set rootView before this runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        numberSettingProvider = NumberSettingProvider.getInstance(requireContext())
        userPlansManager = UserPlansManager.getInstance(requireContext())

        val args = arguments
        val internationalNumber = args?.getString(ARG_INTERNATIONAL_NUMBER)
        val acquiredDateFormatted = args?.getString(ARG_ACQUIRED_DATE_FORMATTED)
        val expirationDateFormatted = args?.getString(ARG_EXPIRATION_DATE_FORMATTED)
        val initialFriendlyName = args?.getString(ARG_FRIENDLY_NAME)
        // Defaults for missing keys: 0 assigned users, reception enabled, notify off and deletion
        // allowed.
        val assignedUsersCount = args?.getInt(ARG_ASSIGNED_USERS_COUNT, 0) ?: 0
        val countryIso2 = args?.getString(ARG_COUNTRY_ISO2)
        val receptionEnabled = args?.getBoolean(ARG_RECEPTION_ENABLED, true) ?: true
        val notifyWhenDisabled = args?.getBoolean(ARG_NOTIFY_WHEN_DISABLED, false) ?: false
        val canDeleteNumber = args?.getBoolean(ARG_CAN_DELETE_NUMBER, true) ?: true
        // A missing key falls back to NOT_AVAILABLE, but a string that matches no constant makes
        // valueOf throw IllegalArgumentException.
        val switchOffAvailability = args?.getString(ARG_SWITCH_OFF_FAX_RECEPTION_AVAILABILITY)
            ?.let { FeatureAvailability.valueOf(it) } ?: FeatureAvailability.NOT_AVAILABLE
        val assignToAvailability = args?.getString(ARG_MULTIPLE_NUMBERS_MANAGEMENT_AVAILABILITY)
            ?.let { FeatureAvailability.valueOf(it) } ?: FeatureAvailability.NOT_AVAILABLE

        e164Number = args?.getString(ARG_E164)
        // The stored name is trimmed, while the text field below shows the untrimmed original.
        friendlyName = initialFriendlyName.orEmpty().trim()

        rootView?.findViewById<TextView>(R.id.text_fax_number)?.text = internationalNumber.orEmpty()

        // The acquired part is added only when a date is given. For example, 3 users with a date
        // gives the assigned text, " • ", then the acquired text; without a date only the assigned
        // text appears.
        val metaText = if (acquiredDateFormatted.isNullOrBlank()) {
            getString(R.string.numbers_assignedToUsers, assignedUsersCount.toString())
        } else {
            getString(R.string.numbers_assignedToUsers, assignedUsersCount.toString()) +
                " • " +
                getString(R.string.numbers_acquiredOn, acquiredDateFormatted)
        }
        rootView?.findViewById<TextView>(R.id.text_number_meta)?.text = metaText

        val friendlyNameField = rootView?.findViewById<EditText>(R.id.edit_friendly_name)
        friendlyNameField?.setText(initialFriendlyName.orEmpty())
        // Kept in a field so that onDestroyView can remove this exact listener.
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val name = s?.toString().orEmpty()
                // Debounce edits: only the last change within 600 ms is applied.
                pendingNameUpdate?.let { mainHandler.removeCallbacks(it) }
                // Each edit replaces the previous runnable. Edits at 0 ms and 400 ms leave only
                // the second one, which runs at 1000 ms with the latest text.
                pendingNameUpdate = DispatchRunnable2(7, this@NumberOptionsBottomSheetFragment, name)
                mainHandler.postDelayed(pendingNameUpdate!!, 600)
            }
        }
        friendlyNameField?.addTextChangedListener(textWatcher)

        val imageCountry = rootView?.findViewById<ImageView>(R.id.image_country)
        if (imageCountry != null && !countryIso2.isNullOrBlank()) {
            UIUtils.setCountryFlag(imageCountry, countryIso2)
        }

        // The top divider on the change number row follows the same flag, so it appears only while
        // the assignment row above it is shown.
        val manageAssignmentAction = rootView?.findViewById<ActionItem>(R.id.container_manage_assignment)
        if (manageAssignmentAction != null) {
            val isAvailable = assignToAvailability == FeatureAvailability.AVAILABLE
            manageAssignmentAction.visibility = if (isAvailable) View.VISIBLE else View.GONE
            rootView?.findViewById<ActionItem>(R.id.container_change_number)?.setShowTopDivider(isAvailable)
            if (isAvailable) {
                // A click listener is attached only when the row is visible.
                manageAssignmentAction.setOnClickListener(ViewClickAction(this, 23))
            }
        }

        rootView?.findViewById<View>(R.id.container_change_number)?.setOnClickListener(
            ClickDispatcher(11, this, internationalNumber)
        )

        val isPlanCanceled = args?.getBoolean(ARG_PLAN_IS_CANCELED, false) ?: false
        val groupResumeNumber = rootView?.findViewById<View>(R.id.group_resume_number)
        val resumeNumberAction = rootView?.findViewById<ActionItem>(R.id.container_resume_number)
        // The resume group appears only for a canceled plan.
        groupResumeNumber?.visibility = if (isPlanCanceled) View.VISIBLE else View.GONE

        if (isPlanCanceled && resumeNumberAction != null) {
            resumeNumberAction.setOnClickListener(ClickDispatcher(12, this, resumeNumberAction))
        }

        val groupDeleteNumber = rootView?.findViewById<View>(R.id.group_delete_number)
        val deleteNumberAction = rootView?.findViewById<ActionItem>(R.id.container_delete_number)
        // Shown only when deleting is allowed and the plan is not canceled, so the resume and
        // delete groups are never visible together.
        groupDeleteNumber?.visibility = if (canDeleteNumber && !isPlanCanceled) View.VISIBLE else View.GONE
        if (deleteNumberAction != null && !isPlanCanceled && canDeleteNumber) {
            deleteNumberAction.setOnClickListener(
                MultiActionClickListener(this, 1, internationalNumber, expirationDateFormatted)
            )
        }

        val faxReceptionContainer = rootView?.findViewById<View>(R.id.container_fax_reception)
        if (faxReceptionContainer != null) {
            // Only NOT_AVAILABLE hides the section; every other availability shows it.
            if (switchOffAvailability == FeatureAvailability.NOT_AVAILABLE) {
                faxReceptionContainer.visibility = View.GONE
            } else {
                faxReceptionContainer.visibility = View.VISIBLE
                val receptionAction = rootView?.findViewById<ActionItemMultiline>(R.id.action_fax_reception)
                val notifyAttemptsAction = rootView?.findViewById<ActionItem>(R.id.container_notify_attempts)
                // If either row is missing, no switch is bound even though the container is
                // already visible.
                if (receptionAction != null && notifyAttemptsAction != null) {
                    // Both switches share these refs so each sees the other's current state.
                    val receptionEnabledRef = Ref.BooleanRef().apply { element = receptionEnabled }
                    val notifyEnabledRef = Ref.BooleanRef().apply { element = notifyWhenDisabled }

                    // The reception switch starts from the ref's value, not from a separate copy,
                    // so it shares state with the notify switch.
                    bindFaxReceptionSwitch(
                        action = receptionAction,
                        switchOffAvailability = switchOffAvailability,
                        fragment = this,
                        receptionEnabledRef = receptionEnabledRef,
                        notifyEnabledRef = notifyEnabledRef,
                        checked = receptionEnabledRef.element
                    )
                    // The notify switch starts from notifyEnabledRef and receives both refs and
                    // its own row.
                    notifyAttemptsAction.setSubAction(
                        ActionItemSubAction.Switch(
                            notifyEnabledRef.element,
                            ToggleListener(
                                notifyEnabledRef,
                                this,
                                receptionEnabledRef,
                                notifyAttemptsAction,
                                9
                            ),
                            true
                        )
                    )
                    // The notify row shows only while reception is off. For example,
                    // receptionEnabled true hides it at once, with no animation on first layout.
                    setNotifyAttemptsVisible(visible = !receptionEnabledRef.element, animate = false)
                }
            }
        }
    }

    /**
     * The watcher is removed before rootView is cleared, because looking up the field needs
     * rootView; super runs last.
     */
    override fun onDestroyView() {
        val friendlyNameField = rootView?.findViewById<EditText>(R.id.edit_friendly_name)
        textWatcher?.let { friendlyNameField?.removeTextChangedListener(it) }
        textWatcher = null
        pendingNameUpdate?.let { mainHandler.removeCallbacks(it) }
        pendingNameUpdate = null
        pendingSubscription?.unsubscribe()
        pendingSubscription = null
        receptionSubscription?.unsubscribe()
        receptionSubscription = null
        planSubscription?.unsubscribe()
        planSubscription = null
        rootView = null
        super.onDestroyView()
    }

    /**
     * Cancelling first stops a running fade. The withEndAction of an earlier hide runs only when
     * the animation ends normally, so a later show is not turned back to GONE.
     */
    fun setNotifyAttemptsVisible(visible: Boolean, animate: Boolean) {
        val notifyAttemptsView = rootView?.findViewById<View>(R.id.container_notify_attempts) ?: return
        notifyAttemptsView.animate().cancel()

        // Without animation the row snaps straight to its final alpha and offset.
        if (!animate) {
            notifyAttemptsView.alpha = if (visible) 1f else 0f
            notifyAttemptsView.translationY = 0f
            notifyAttemptsView.visibility = if (visible) View.VISIBLE else View.GONE
            return
        }

        if (visible) {
            // A show on an already visible row animates on from its current alpha and offset; a
            // hide on a hidden one is a no-op. A hide sets GONE only after its 180 ms fade ends.
            if (notifyAttemptsView.visibility != View.VISIBLE) {
                notifyAttemptsView.alpha = 0f
                // Starts 8 pixels above its resting place and slides down while fading in over 220
                // ms.
                notifyAttemptsView.translationY = -8f
                notifyAttemptsView.visibility = View.VISIBLE
            }
            notifyAttemptsView.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(220)
                .start()
        } else {
            if (notifyAttemptsView.visibility != View.VISIBLE) return
            // Fades out while moving up 8 pixels, mirroring the show animation.
            notifyAttemptsView.animate()
                .alpha(0f)
                .translationY(-8f)
                .setDuration(180)
                .withEndAction { notifyAttemptsView.visibility = View.GONE }
                .start()
        }
    }

    /**
     * Sends enable_reception or disable_reception for e164Number, with notifyOnAttempt as the
     * option. A null or blank number returns before any earlier request is cancelled.
     */
    fun setFaxReceptionEnabled(isEnabled: Boolean, notifyOnAttempt: Boolean) {
        val number = e164Number.orEmpty()
        if (number.isBlank()) {
            return
        }

        // Unsubscribing the earlier request means only the latest call's callbacks can run, even
        // if an older response arrives later.
        receptionSubscription?.unsubscribe()

        val receptionAction = if (isEnabled) {
            "enable_reception"
        } else {
            "disable_reception"
        }

        val request = UpdateFaxReceptionRequest(
            receptionAction,
            UpdateFaxReceptionOptions(notifyOnAttempt)
        )

        // The request runs on the io scheduler, and both the success and the error callbacks run
        // on the main thread.
        receptionSubscription = NumberSettingProvider.api.updateFaxReception(number, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ActionDelegate(FieldValueCallback(12, this, number), 4),
                FaxSupportAdapter(19)::call
            )
    }

    /**
     * Argument keys; onViewCreated reads each one with its own default.
     */
    companion object {
        private const val ARG_INTERNATIONAL_NUMBER = "arg_international_number"
        private const val ARG_ACQUIRED_DATE_FORMATTED = "arg_acquired_date_formatted"
        private const val ARG_EXPIRATION_DATE_FORMATTED = "arg_expiration_date_formatted"
        private const val ARG_FRIENDLY_NAME = "arg_friendly_name"
        private const val ARG_ASSIGNED_USERS_COUNT = "arg_assigned_users_count"
        private const val ARG_COUNTRY_ISO2 = "arg_country_iso2"
        private const val ARG_RECEPTION_ENABLED = "arg_reception_enabled"
        private const val ARG_NOTIFY_WHEN_DISABLED = "arg_notify_when_disabled"
        private const val ARG_E164 = "arg_e164"
        private const val ARG_PLAN_IS_CANCELED = "arg_plan_is_canceled"
        private const val ARG_CAN_DELETE_NUMBER = "arg_can_delete_number"
        private const val ARG_SWITCH_OFF_FAX_RECEPTION_AVAILABILITY = "arg_switch_off_fax_reception_availability"
        private const val ARG_MULTIPLE_NUMBERS_MANAGEMENT_AVAILABILITY = "arg_multiple_numbers_management_availability"

        @JvmStatic
        fun bindFaxReceptionSwitch(
            action: ActionItemMultiline,
            switchOffAvailability: FeatureAvailability,
            fragment: NumberOptionsBottomSheetFragment,
            receptionEnabledRef: Ref.BooleanRef,
            notifyEnabledRef: Ref.BooleanRef,
            checked: Boolean
        ) {
            action.setSubAction(
                ActionItemSubAction.Switch(
                    checked,
                    MultiCaseBlacklistLambda(
                        switchOffAvailability,
                        fragment,
                        receptionEnabledRef,
                        notifyEnabledRef,
                        action,
                        4
                    ) as (Boolean) -> Unit,
                    true
                )
            )
        }
    }
}
