/*
 * Reads the user's email-to-fax settings and the customer's advanced-security flags into an
 * EmailToFaxUiState exposed as LiveData, and sends changes to the server. refreshUiState builds
 * that state from the user already held by UserProvider. updateEmailToFax checks connectivity,
 * sets the new flags on the held settings, marks the state as loading, then on the IO dispatcher
 * sends the account update and rebuilds the state from the returned account. Being offline, having
 * no email-to-fax settings, or a failed update each posts a ShowError event on a LiveData separate
 * from the state. Every write uses postValue, so both methods can be called off the main thread.
 */
package com.pridalin.android.view.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridalin.android.controller.AccountManager
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.Account
import com.pridalin.android.rest.ConnectionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import plus.fax.android.R
import timber.log.Timber

class EmailToFaxViewModel : ViewModel() {

    /**
     * Starts from a default EmailToFaxUiState, so uiState.value is non-null unless null is posted.
     */
    private val uiState = MutableLiveData(EmailToFaxUiState())
    val uiStateLiveData: MutableLiveData<EmailToFaxUiState> = uiState

    /**
     * Error messages reach the screen here as ShowError events, kept apart from the persistent
     * screen state.
     */
    private val events = MutableLiveData<EmailToFaxEvent?>()
    val eventsLiveData: MutableLiveData<EmailToFaxEvent?> = events

    /**
     * Copies the current state so fields not listed, such as isLoading, keep their values.
     */
    fun refreshUiState(context: Context) {
        UserProvider.getInstance(context)
        val user = UserProvider.getUser()
        val emailToFax = user.userSettings?.emailToFax
        val isEnabled = emailToFax?.isEnabled ?: false
        // The stored flag is inverted: isIgnoreEmailContent true gives false here, and missing
        // settings or a null flag give true.
        val isIncludeEmailContentEnabled = emailToFax?.isIgnoreEmailContent?.not() ?: true
        val isAdvancedSecurityEnabled =
            UserProvider.getCustomerInfo()?.settings?.security?.advancedSecurity?.isEnabled
                ?: false
        val isBaaSigned = UserProvider.getCustomerInfo()?.settings?.security?.advancedSecurity?.isBaaSigned
            ?: false

        uiState.postValue(
            (uiState.value ?: EmailToFaxUiState()).copy(
                isEmailToFaxEnabled = isEnabled,
                isIncludeEmailContentEnabled = isIncludeEmailContentEnabled,
                isAdvancedSecurityEnabled = isAdvancedSecurityEnabled,
                isBaaSigned = isBaaSigned,
                showAdvancedRows = isEnabled
            )
        )
    }

    /**
     * Returns early without touching isLoading when offline or when the user has no email-to-fax
     * settings.
     */
    fun updateEmailToFax(context: Context, enabled: Boolean, emailContentShown: Boolean) {
        if (!ConnectionManager.isConnected(context)) {
            events.postValue(EmailToFaxEvent.ShowError(context.getString(R.string.common_noInternetConnection)))
            return
        }
        UserProvider.getInstance(context)
        val user = UserProvider.getUser()
        val customerInfo = UserProvider.getCustomerInfo()
        val emailToFax = user.userSettings?.emailToFax
        if (emailToFax == null) {
            events.postValue(EmailToFaxEvent.ShowError(context.getString(R.string.errors_sorrySomethingWentWrong)))
            return
        }
        // Set before launching so the screen shows loading while the blocking update runs.
        uiState.postValue((uiState.value ?: EmailToFaxUiState()).copy(isLoading = true))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                emailToFax.isEnabled = enabled
                // Stored as the inverse of the switch, so emailContentShown true saves
                // isIgnoreEmailContent false.
                emailToFax.isIgnoreEmailContent = !emailContentShown
                // Blocks the IO thread until the first account is emitted; an error from the
                // update is thrown here and handled by the catch below.
                val account = AccountManager.getInstance(context).updateAccount(Account(user, customerInfo)).toBlocking().first()
                val isEnabled = account?.user?.userSettings?.emailToFax?.isEnabled ?: false
                val isIncludeEmailContentEnabled = account?.user?.userSettings?.emailToFax?.isIgnoreEmailContent?.not() ?: true
                val isAdvancedSecurityEnabled =
                    account?.customerInfo?.settings?.security?.advancedSecurity?.isEnabled
                        ?: false
                val isBaaSigned = account?.customerInfo?.settings?.security?.advancedSecurity?.isBaaSigned
                    ?: false
                // Built from a fresh EmailToFaxUiState, so fields not set here return to their
                // defaults instead of keeping earlier values.
                uiState.postValue(
                    EmailToFaxUiState().copy(
                        isLoading = false,
                        isEmailToFaxEnabled = isEnabled,
                        isIncludeEmailContentEnabled = isIncludeEmailContentEnabled,
                        isAdvancedSecurityEnabled = isAdvancedSecurityEnabled,
                        isBaaSigned = isBaaSigned,
                        showAdvancedRows = isEnabled
                    )
                )
            } catch (throwable: Throwable) {
                Timber.d(throwable, "Failed to update Email to Fax setting")
                // Only clears loading; the other fields keep their previous values.
                uiState.postValue((uiState.value ?: EmailToFaxUiState()).copy(isLoading = false))
                events.postValue(EmailToFaxEvent.ShowError(context.getString(R.string.errors_sorrySomethingWentWrong)))
            }
        }
    }
}
