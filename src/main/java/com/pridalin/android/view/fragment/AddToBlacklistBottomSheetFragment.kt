/*
 * Shows a bottom sheet where the user enters a name, fax number and note for a blacklist entry;
 * the same form serves editing when the arguments ask for it. onViewCreated fills the inputs from
 * the arguments, attaches a FaxNumberWatcher and hands the confirm button a click listener built
 * from the inputs, the edit flag and the entry id. The watcher waits briefly after each keystroke,
 * then runs validatePhoneNumber off the main thread and writes back either an error or the
 * reformatted number. The offering limit comes from the arguments or, failing that, from an
 * asynchronous fetch. onDestroyView cancels the pending job and every subscription.
 */
package com.pridalin.android.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.pridalin.android.controller.ContactManager
import com.pridalin.android.controller.GraphQLCustomerBridge
import com.pridalin.android.controller.UserVerificationManager
import com.pridalin.android.model.entity.Country
import com.pridalin.android.util.PhoneNumberUtils
import com.pridalin.android.view.activity.BaseActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment
import plus.fax.android.R
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class AddToBlacklistBottomSheetFragment : AlohiBottomSheetDialogFragment() {

    /**
     * Set in createContentView and cleared in onDestroyView; every view lookup in this class goes
     * through it.
     */
    var rootView: View? = null
    lateinit var contactManager: ContactManager
    lateinit var userVerificationManager: UserVerificationManager

    /**
     * Each of these subscriptions is unsubscribed and set to null in onDestroyView.
     */
    var blacklistSubscription: Subscription? = null
    @JvmField
    var validationSubscription: Subscription? = null
    var offeringLimitSubscription: Subscription? = null
    var pendingSubscription: Subscription? = null
    var textWatcher: FaxNumberWatcher? = null
    /**
     * Holds only the newest debounced validation; every keystroke cancels the previous one, so
     * only the latest text is validated.
     */
    var validationJob: Job? = null
    /**
     * Stays true while the watcher writes formatted text into the field, so that write does not
     * start a new validation of its own output.
     */
    var suppressTextChanges = false
    @JvmField
    var offeringLimit: GraphQLCustomerBridge.OfferingLimit? = null
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when the fragment has no
     * arguments at all.
     */
    var currentCount: Int? = null

    override fun isDraggable() = true
    override fun showCloseButton() = true
    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_add_to_blacklist, parent, false)
        rootView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contactManager = ContactManager.getInstance(requireContext())
        userVerificationManager = UserVerificationManager.getInstance(requireContext())

        val root = rootView
        val nameInput = root?.findViewById<TextInputEditText>(R.id.input_name)
        val faxInput = root?.findViewById<TextInputEditText>(R.id.input_fax_number)
        val noteInput = root?.findViewById<TextInputEditText>(R.id.input_note)
        val title = root?.findViewById<TextView>(R.id.text_blacklist_title)
        val nameLayout = root?.findViewById<TextInputLayout>(R.id.input_name_layout)
        val faxLayout = root?.findViewById<TextInputLayout>(R.id.input_fax_layout)
        val confirmButton = root?.findViewById<MaterialButton>(R.id.button_confirm_blacklist)

        // If any view is missing, no text, watcher or click listener is set up, but the
        // offering-limit code below still runs.
        if (nameInput != null && faxInput != null && noteInput != null && title != null &&
            nameLayout != null && faxLayout != null && confirmButton != null
        ) {
            // Edit mode applies only when the flag is explicitly true; a missing entry id becomes
            // an empty string.
            val isEdit = arguments?.getBoolean(ARG_EDIT_MODE, false) == true
            val entryId = arguments?.getString(ARG_ENTRY_ID).orEmpty()

            nameInput.setText(arguments?.getString(ARG_NAME).orEmpty())
            faxInput.setText(arguments?.getString(ARG_FAX_NUMBER).orEmpty())
            noteInput.setText(arguments?.getString(ARG_COMMENT).orEmpty())

            if (isEdit) {
                title.text = getString(R.string.common_edit)
                confirmButton.text = getString(R.string.common_save)
            }

            // The watcher is kept in a field so onDestroyView can detach it from the same input.
            textWatcher = FaxNumberWatcher(faxLayout, faxInput).also {
                faxInput.addTextChangedListener(it)
            }

            confirmButton.setOnClickListener(
                AddToBlacklistClickListener(
                    nameLayout,
                    faxLayout,
                    this,
                    nameInput,
                    faxInput,
                    noteInput,
                    isEdit,
                    confirmButton,
                    entryId
                )
            )
        }

        // The presence of ARG_LIMIT_INFINITY decides whether a limit was passed. For example,
        // infinity false with value 50 gives OfferingLimit(50, false). With infinity true, the
        // value is dropped to null. A missing ARG_LIMIT_VALUE reads as 0.
        offeringLimit = if (arguments?.containsKey(ARG_LIMIT_INFINITY) == true) {
            val isInfinity = arguments?.getBoolean(ARG_LIMIT_INFINITY) == true
            val value = arguments?.getInt(ARG_LIMIT_VALUE)
            GraphQLCustomerBridge.OfferingLimit(
                value.takeUnless { isInfinity },
                isInfinity
            )
        } else {
            null
        }
        currentCount = arguments?.getInt(ARG_CURRENT_COUNT)
        // Fetches only when no limit was passed. Any earlier subscription is cancelled first so
        // only one fetch is live, and errors are ignored.
        if (offeringLimit == null) {
            offeringLimitSubscription?.unsubscribe()
            offeringLimitSubscription = GraphQLCustomerBridge.offeringLimitObservable(requireContext())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        offeringLimit = result
                    },
                    { }
                )
        }
    }

    override fun onDestroyView() {
        // The input is looked up before rootView is cleared below, because the watcher cannot be
        // removed after that; super runs last.
        val input = rootView?.findViewById<TextInputEditText>(R.id.input_fax_number)
        textWatcher?.let { watcher -> input?.removeTextChangedListener(watcher) }
        textWatcher = null
        validationJob?.cancel()
        validationJob = null
        blacklistSubscription?.unsubscribe()
        blacklistSubscription = null
        validationSubscription?.unsubscribe()
        validationSubscription = null
        offeringLimitSubscription?.unsubscribe()
        offeringLimitSubscription = null
        pendingSubscription?.unsubscribe()
        pendingSubscription = null
        rootView = null
        super.onDestroyView()
    }

    inner class FaxNumberWatcher(
        private val layout: TextInputLayout,
        private val input: TextInputEditText
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Skips the change caused by the watcher's own setText of the formatted number.
            if (suppressTextChanges) return
            val raw = s?.toString()?.trim().orEmpty()
            // Clearing the field removes the error at once. A job still pending for older text
            // then finds the field empty and returns at the stale check.
            if (raw.isEmpty()) {
                layout.error = null
                return
            }

            validationJob?.cancel()
            validationJob = viewLifecycleOwner.lifecycleScope.launch {
                // Debounce typing before validating the number
                delay(180)
                // Parsing and formatting run on the Default dispatcher so the main thread is not
                // blocked while typing.
                val result = withContext(Dispatchers.Default) {
                    validatePhoneNumber(raw)
                }

                // Drops a stale result: if "+1555" was being validated and the field now reads
                // "+15551", nothing is shown.
                val currentRaw = input.text?.toString()?.trim().orEmpty()
                if (raw != currentRaw) return@launch

                layout.error = result.errorMessage
                val formatted = result.formattedNumber
                // The field is rewritten only on success with a non-blank result that differs from
                // the current text, which avoids resetting the cursor when nothing changed.
                if (result.errorMessage == null && !formatted.isNullOrBlank()) {
                    val current = input.text?.toString().orEmpty()
                    if (current != formatted) {
                        suppressTextChanges = true
                        input.setText(formatted)
                        // setText puts the cursor back at the start, so it is moved to the end for
                        // further typing.
                        input.setSelection(input.text?.length ?: 0)
                        suppressTextChanges = false
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    /**
     * On success errorMessage is null and e164 and formattedNumber are set. On failure
     * errorMessage is set and those two are null, while country may still be set when the number
     * parsed.
     */
    data class FaxValidationResult(
        val errorMessage: String?,
        val e164: String?,
        val country: Country?,
        val formattedNumber: String?
    )

    fun validatePhoneNumber(input: String): FaxValidationResult {
        /**
         * Asterisks are removed after normalization; if nothing remains, the generic
         * invalid-number message is returned.
         */
        val raw = PhoneNumberUtils.normalizeInput(input)?.trim().orEmpty().replace("*", "").trim()
        if (raw.isEmpty()) {
            return FaxValidationResult(getString(R.string.fax_invalidPhoneNumberPleaseTry), null, null, null)
        }

        return try {
            val phoneUtil = PhoneNumberUtil.getInstance()
            // The input is always read as international: "15551234567" becomes "+15551234567", so
            // its leading digits are taken as the country code, and no default region is passed.
            val parsedRaw = if (raw.startsWith("+")) raw else "+$raw"
            val parsed = phoneUtil.parse(parsedRaw, null)
            // Uses the region matched by the full number, and falls back to the main region for
            // the country code.
            val regionCode = phoneUtil.getRegionCodeForNumber(parsed)
                ?: phoneUtil.getRegionCodeForCountryCode(parsed.countryCode)
            val country = PhoneNumberUtils.findCountry(requireContext(), regionCode)
            // Updates the shared selected country whenever a country is found, even if the number
            // turns out invalid.
            if (country != null) {
                userVerificationManager.selectedCountry = country
            }
            val e164 = phoneUtil.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164)
            if (phoneUtil.isValidNumber(parsed)) {
                val displayNumber = try {
                    // The helper's formatting is tried first; if it throws NumberParseException,
                    // the library's INTERNATIONAL format is used instead.
                    PhoneNumberUtils.formatNumber(e164, null)
                } catch (e: NumberParseException) {
                    phoneUtil.format(parsed, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                }
                FaxValidationResult(null, e164, country, displayNumber)
            } else {
                // The E164 string includes the plus, so a length under 9 means at most seven
                // digits; for example, "+1234567" (8 characters) is reported as TOO_SHORT no
                // matter what the library would say.
                val validationResult = if (e164.length < 9) {
                    PhoneNumberUtil.ValidationResult.TOO_SHORT
                } else {
                    phoneUtil.isPossibleNumberWithReason(parsed)
                }
                // Falls back to the country stored earlier in the manager when this number's
                // region has no matching country.
                val countryName = country?.getName(requireContext())
                    ?: userVerificationManager.selectedCountry?.getName(requireContext())
                // Without a country name only the generic message is possible; otherwise TOO_LONG
                // and TOO_SHORT get their own messages and every other reason gets the generic
                // one.
                val message = when {
                    countryName == null -> getString(R.string.fax_invalidPhoneNumberPleaseTry)
                    validationResult == PhoneNumberUtil.ValidationResult.TOO_LONG ->
                        getString(R.string.number_isTooLongForCountry, countryName)
                    validationResult == PhoneNumberUtil.ValidationResult.TOO_SHORT ->
                        getString(R.string.number_isTooShortForCountry, countryName)
                    else -> getString(R.string.fax_invalidPhoneNumberPleaseTry)
                }
                FaxValidationResult(message, null, country, null)
            }
        } catch (e: NumberParseException) {
            FaxValidationResult(getString(R.string.fax_invalidPhoneNumberPleaseTry), null, null, null)
        }
    }

    companion object {
        const val ARG_EDIT_MODE = "arg_edit_mode"
        const val ARG_ENTRY_ID = "arg_entry_id"
        const val ARG_NAME = "arg_name"
        const val ARG_FAX_NUMBER = "arg_fax_number"
        const val ARG_COMMENT = "arg_comment"
        const val ARG_LIMIT_INFINITY = "arg_limit_infinity"
        const val ARG_LIMIT_VALUE = "arg_limit_value"
        const val ARG_CURRENT_COUNT = "arg_current_count"

        /**
         * Returns a message only for status 400 with a non-blank body whose reason is
         * "already_exists"; every other response, and any malformed JSON, gives null.
         */
        fun getBlacklistErrorMessage(
            code: Int,
            body: String?,
            activity: BaseActivity
        ): String? {
            if (code != 400 || body.isNullOrBlank()) return null
            return try {
                val json = JSONObject(body)
                // optString returns an empty string for a missing key, so takeIf turns that into
                // null and the lookup moves on to the nested "id" object's reason.
                val reason = json.optString("reason").takeIf { it.isNotBlank() }
                    ?: json.optJSONObject("id")?.optString("reason")
                // A null reason compares as not equal, so it falls through to null.
                if (reason.equals("already_exists", ignoreCase = true)) {
                    activity.getString(R.string.error_blacklistAlreadyExists)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
