/*
 * Bottom sheet for picking standard or high-definition fax quality and for choosing whether to
 * remember it. The binding lives from createContentView to onDestroyView, and render redraws the
 * radios, the switch and the send or upgrade button each time the view model's ui state changes.
 * Send asks the parent SendFaxFragment's view model to update the user's quality.
 * FaxQualitySettingObserver then stores or clears the preference, resumes sending and calls
 * dismissSafely. On start, onViewCreated tells loadUserData whether a remembered setting already
 * exists.
 */
package com.pridalin.android.view.fragment

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.pridalin.android.controller.EncryptedSharedPreferencesManager
import com.pridalin.android.databinding.BottomSheetSendFaxQualityOptionBinding
import com.pridalin.android.view.viewmodel.FaxQualityOption
import com.pridalin.android.view.viewmodel.SendFaxQualityOptionUiState
import com.pridalin.android.view.viewmodel.SendFaxQualityOptionViewModel
import plus.alohikitandroid.widget.ActionItemSubAction
import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment
import timber.log.Timber
import unnamed.FaxQualityClickListener
import unnamed.FaxQualityOptionClick

class SendFaxQualityOptionBottomSheetFragment : AlohiBottomSheetDialogFragment() {

    /**
     * Non-null only between createContentView and onDestroyView; requireBinding throws outside
     * that window.
     */
    private var binding: BottomSheetSendFaxQualityOptionBinding? = null

    /**
     * Public because FaxQualitySettingObserver reads the remember switch from its ui state.
     */
    val viewModel: SendFaxQualityOptionViewModel by viewModels()

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        binding = BottomSheetSendFaxQualityOptionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed views be released while the fragment object
        // lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val safeBinding = requireBinding()

        // Each quality row gets its own index, 0 or 1, in its FaxQualityOptionClick.
        safeBinding.actionStandard.setOnRowClickListener(FaxQualityOptionClick(this, 0))
        safeBinding.actionHighDefinition.setOnRowClickListener(FaxQualityOptionClick(this, 1))
        safeBinding.imageMoreInfo.setOnClickListener(FaxQualityClickListener(this, 0))
        safeBinding.buttonSend.setOnClickListener {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            // The click does nothing if the host isn't SendFaxFragment or no ui state has been
            // emitted yet.
            val parentFragment = (parentFragment as? SendFaxFragment) ?: return@setOnClickListener
            val state = viewModel.uiState.value ?: return@setOnClickListener
            val selectedQuality = state.selectedOption.value

            // The update gets the option's string value, and the observer keeps the option itself
            // to write into preferences on success.
            parentFragment.viewModel.updateUsersQualityTransmission(selectedQuality)
                .subscribe(
                    FaxQualitySettingObserver(
                        fragment = this@SendFaxQualityOptionBottomSheetFragment,
                        quality = state.selectedOption
                    )
                )
        }
        safeBinding.buttonUpgrade.setOnClickListener {
            UpgradePlanPickerBottomSheetFragment().show(parentFragmentManager, null)
        }
        // Bound to the view lifecycle, so render never runs after onDestroyView has cleared the
        // binding.
        viewModel.uiState.observe(viewLifecycleOwner, ::render)
        // Any stored value counts as remembered; the observer removes the key whenever the switch
        // is off at send time.
        val hasRememberedSetting = EncryptedSharedPreferencesManager.getInstance(requireContext()).preferences
            .getString("FAX_TRANSMISSION_SETTING_KEY", null) != null
        viewModel.loadUserData(requireContext(), hasRememberedSetting)
    }

    private fun render(uiState: SendFaxQualityOptionUiState) {
        val safeBinding = requireBinding()
        val selectedOption = uiState.selectedOption

        safeBinding.actionStandard.setSubAction(
            ActionItemSubAction.Radio(selected = selectedOption == FaxQualityOption.STANDARD)
        )
        safeBinding.actionHighDefinition.setSubAction(
            ActionItemSubAction.Radio(selected = selectedOption == FaxQualityOption.HIGH_DEFINITION)
        )
        safeBinding.actionRememberSelection.setSubAction(
            ActionItemSubAction.Switch(uiState.rememberSelection, viewModel::setRememberSelection)
        )
        safeBinding.actionRememberSelection.setOnRowClickListener(null)
        // Free users who pick high definition get the upgrade button instead of the send button
        safeBinding.buttonSend.isGone = uiState.isUserFree && selectedOption == FaxQualityOption.HIGH_DEFINITION
        // Both flags use the same condition, so only one of send and upgrade shows: a free user on
        // HIGH_DEFINITION sees upgrade, and every other case sees send.
        safeBinding.buttonUpgrade.isVisible = uiState.isUserFree && selectedOption == FaxQualityOption.HIGH_DEFINITION
    }

    /**
     * Called from the observer, which may fire after the sheet is detached or its state is saved.
     * If not added it does nothing, after a save it dismisses allowing state loss, and an
     * IllegalStateException is logged instead of thrown.
     */
    fun dismissSafely() {
        if (!isAdded) return

        try {
            if (parentFragmentManager.isStateSaved) {
                dismissAllowingStateLoss()
            } else {
                dismiss()
            }
        } catch (error: IllegalStateException) {
            Timber.i(error, "Bottom sheet dismiss skipped due to saved state")
        }
    }

    /**
     * Throws IllegalStateException if called while no view exists.
     */
    private fun requireBinding(): BottomSheetSendFaxQualityOptionBinding = checkNotNull(binding)
}
