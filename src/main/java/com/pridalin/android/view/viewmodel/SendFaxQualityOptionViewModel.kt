/*
 * Loads on a background thread whether the user is free and which fax quality to preselect, then
 * publishes them as one combined state through uiState. setRememberSelection later edits that
 * state, so it does nothing until loadUserData has posted a value.
 */
package com.pridalin.android.view.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.UserProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SendFaxQualityOptionViewModel : ViewModel() {

    @JvmField
    val uiState = MutableLiveData<SendFaxQualityOptionUiState>()

    fun loadUserData(
        context: Context,
        showQualityOptions: Boolean
    ) {
        // postValue is used because this block runs on the IO dispatcher, and LiveData.setValue
        // may only be called on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val isFreeUser = UserPlansManager.getInstance(context).isFreeUser()
            UserProvider.init(context)
            val shouldEnhance =
                UserProvider
                    .current().userSettings?.send_fax_setting?.isShould_enhance == false
            val faxQualityOption =
                if (shouldEnhance) FaxQualityOption.HIGH_DEFINITION else FaxQualityOption.STANDARD

            uiState.postValue(
                SendFaxQualityOptionUiState(
                    isFreeUser,
                    faxQualityOption,
                    showQualityOptions
                )
            )
        }
    }

    /** Keeps the loaded state and changes only whether the chosen quality is remembered. */
    fun setRememberSelection(rememberSelection: Boolean) {
        // Uses setValue, so it must be called on the main thread. Before any state is loaded, let
        // leaves the value null.
        uiState.value = uiState.value?.let { SendFaxQualityOptionUiState.copy(it, it.selectedOption, rememberSelection, 0) }
    }
}

