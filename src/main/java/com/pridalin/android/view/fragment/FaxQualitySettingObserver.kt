/*
 * Saves or clears the chosen fax quality once the account update emits, then lets the parent
 * send-fax screen carry on and closes the sheet. Whether the quality is kept depends on the
 * sheet's remember switch, read from its view model when the result arrives. On error nothing is
 * stored, but sending still resumes and the sheet still closes.
 */
package com.pridalin.android.view.fragment

import com.pridalin.android.controller.EncryptedSharedPreferencesManager
import com.pridalin.android.model.entity.Account
import com.pridalin.android.view.viewmodel.FaxQualityOption
import rx.Observer
import timber.log.Timber

class FaxQualitySettingObserver(
    private val fragment: SendFaxQualityOptionBottomSheetFragment,
    private val quality: FaxQualityOption
): Observer<Account> {

    override fun onCompleted() {}

    override fun onNext(account: Account) {
        val context = fragment.requireContext()
        val databaseManager = EncryptedSharedPreferencesManager.getInstance(context)
        val sharedPreferences = databaseManager.preferences
        // A null ui state counts as not remembering, so the stored key is cleared.
        val shouldRemember = fragment.viewModel.uiState.value?.rememberSelection == true
        if (shouldRemember) {
            with(sharedPreferences.edit()) {
                putString("FAX_TRANSMISSION_SETTING_KEY", quality.value)
                commit()
            }
        } else {
            with(sharedPreferences.edit()) {
                // A null value removes the key, which the sheet's onViewCreated then reads as no
                // remembered setting.
                putString("FAX_TRANSMISSION_SETTING_KEY", null)
                commit()
            }
        }

        // If the sheet is not hosted by SendFaxFragment the cast yields null, so sending isn't
        // resumed, but the sheet is still dismissed.
        val parentFragment = fragment.parentFragment as? SendFaxFragment
        parentFragment?.continueSendingFax(true)
        fragment.dismissSafely()
    }

    /**
     * A failed update still lets the fax go out, and the stored preference is left as it was.
     */
    override fun onError(throwable: Throwable) {
        Timber.d(
            throwable,
            "Update quality transmission failed. Sending fax with default parameter"
        )

        val parentFragment = fragment.parentFragment as? SendFaxFragment
        parentFragment?.continueSendingFax(true)
        fragment.dismissSafely()
    }
}
