/*
 * Handles the save tap on the block list sheet: it clears old field errors, stops the fragment's
 * pending validation job, then checks the trimmed name and fax number in order, stopping at the
 * first failure and showing it on the matching input layout. New entries are refused with a
 * snackbar once the fragment's offering limit is reached for the current count. A number that
 * validates is sent in its E.164 form, either as an update for contactId or as a new entry,
 * subscribed on the IO scheduler and observed on the main thread. The save button is disabled
 * before the call, and the subscription is stored on the fragment so that the next tap
 * unsubscribes the previous request.
 */
package com.pridalin.android.view.fragment

import android.view.View
import com.pridalin.android.rest.model.entity.AddToBlacklistRequest
import com.pridalin.android.util.TextUtils
import com.pridalin.android.view.util.AlohiSnackbarPresenter
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import okhttp3.ResponseBody
import plus.fax.android.R
import retrofit2.Response
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import unnamed.BlacklistUpdateCallback
import unnamed.CallbackAdapter
import unnamed.MultiCallback2

class AddToBlacklistClickListener(private val nameLayout: TextInputLayout, private val faxNumberLayout: TextInputLayout, private val fragment: AddToBlacklistBottomSheetFragment, private val nameInput: TextInputEditText, private val faxNumberInput: TextInputEditText, private val notesInput: TextInputEditText, private val editing: Boolean, private val saveButton: MaterialButton, private val contactId: String?) : View.OnClickListener {
    override fun onClick(view: View) {
        nameLayout.error = null
        faxNumberLayout.error = null
        // Stops any validation still pending on the fragment before this click runs its own
        // checks.
        fragment.validationJob?.cancel()

        val name = nameInput.text?.toString()?.trim().orEmpty()
        val faxNumber = faxNumberInput.text?.toString()?.trim().orEmpty()
        val notes = notesInput.text?.toString()?.trim().orEmpty()

        // New entries are checked against the block list limit before any other validation;
        // edits skip the check.
        if (!editing) {
            val count = fragment.currentCount
            val limit = fragment.offeringLimit
            // Both values must be known; if either is still null, the limit check is skipped and
            // saving goes ahead.
            if (count != null && limit != null && limit.isReached(count)) {
                val max = fragment.offeringLimit?.value
                if (max != null) {
                    AlohiSnackbarPresenter.show(fragment.requireActivity(), fragment.getString(R.string.common_maximumNumberOfBlacklistEntriesReached, TextUtils.formatNumber(max.toString())), fragment.requireView(), null, null, 0)
                }
                // The save is blocked here even when no maximum was available to show in the
                // snackbar.
                return
            }
        }

        if (name.isBlank()) {
            nameLayout.error = fragment.getString(R.string.common_pleaseEnterYourName)
            return
        }
        if (faxNumber.isBlank()) {
            faxNumberLayout.error = fragment.getString(R.string.fax_pleaseEnterFaxNumber)
            return
        }

        val result = fragment.validatePhoneNumber(faxNumber)
        // A validator message wins; a missing E.164 form with no message falls back to the generic
        // invalid-number text.
        result.errorMessage?.let { msg ->
            faxNumberLayout.error = msg
            return
        }
        val e164 = result.e164 ?: run {
            faxNumberLayout.error = fragment.getString(R.string.fax_invalidPhoneNumberPleaseTry)
            return
        }

        saveButton.isEnabled = false
        // Drops an earlier request that is still running, so only the latest response reaches the
        // callbacks.
        fragment.blacklistSubscription?.unsubscribe()
        val request = AddToBlacklistRequest(name, e164, notes)
        val callObservable: Observable<Response<ResponseBody>> =
            if (editing && !contactId.isNullOrBlank()) {
                fragment.contactManager.api.addToBlacklist(contactId, request)
            } else {
                fragment.contactManager.api.addBlacklistEntry(request)
            }
        fragment.blacklistSubscription = callObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CallbackAdapter(BlacklistUpdateCallback(saveButton, fragment, editing, name, e164, notes), 8), MultiCallback2(0, saveButton, fragment)::call)
    }
}
