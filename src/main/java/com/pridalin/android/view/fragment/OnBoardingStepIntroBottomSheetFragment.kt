/*
 * Shows the first onboarding step inside the host onboarding sheet. It offers either a single
 * Continue button or a row of send-a-fax and get-a-number buttons, depending on the host's
 * fullOnboardingFlow flag. onCreateView inflates and binds the layout. onViewCreated wires each
 * button to a NotificationPermissionClickListener and picks which controls are visible. onResume
 * consumes any pending permission check by asking the host to show its notification permission
 * dialog, and openUpgradePlan is a static entry point that leaves through the host sheet.
 */
package com.pridalin.android.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.pridalin.android.databinding.BottomSheetOnboardingStepIntroBinding
import com.pridalin.android.view.activity.UpgradePlanActivity
import com.google.android.material.button.MaterialButton
import plus.fax.android.R
import unnamed.NotificationPermissionClickListener

class OnBoardingStepIntroBottomSheetFragment : Fragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be touched before the
     * view exists.
     */
    private lateinit var binding: BottomSheetOnboardingStepIntroBinding

    /**
     * A one-shot request: onResume acts on it once and then clears it, so setting it twice before
     * a resume still triggers only one dialog.
     */
    @JvmField
    var pendingPermissionCheck: PendingPermissionCheck? = null

    companion object {
        /**
         * Does nothing at all unless the fragment's parent is the host sheet. Otherwise it
         * launches the upgrade screen through the host's openUpgradePlanActivity, tagged with
         * source onboarding, and then dismisses the host sheet.
         */
        @JvmStatic
        fun openUpgradePlan(fragment: OnBoardingStepIntroBottomSheetFragment) {
            val upgradePlanIntent = Intent(fragment.requireActivity(), UpgradePlanActivity::class.java)
                .putExtra("EXTRA_SCREEN_SOURCE", "onboarding")

            (fragment.parentFragment as? OnBoardingHostBottomSheetFragment)?.apply {
                openUpgradePlanActivity.launch(upgradePlanIntent)
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, and the root must be a RelativeLayout for the bind call below,
        // or the cast fails.
        val rootView = layoutInflater.inflate(R.layout.bottom_sheet_onboarding_step_intro, null, false)

        // Every child view is required; a missing one fails with its resource name
        val buttonContinue = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.button_continue)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.button_continue))
        val buttonGetAFaxNumber = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.button_get_a_fax_number)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.button_get_a_fax_number))
        val buttonSendAFax = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.button_send_a_fax)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.button_send_a_fax))
        val containerBottomButtons = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.container_bottom_buttons)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.container_bottom_buttons))
        val textDescription = ViewBindings.findChildViewById<TextView>(rootView, R.id.text_description)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.text_description))

        binding = BottomSheetOnboardingStepIntroBinding.bind(rootView as RelativeLayout)

        return rootView
    }

    override fun onResume() {
        super.onResume()
        // The dialog is requested on the parent of the fragment stored in the check, which is the
        // host only when that fragment sits inside it.
        pendingPermissionCheck?.let {
            (it.fragment.parentFragment as? OnBoardingHostBottomSheetFragment)?.checkAndShowNotificationPermissionDialog()
        }
        pendingPermissionCheck = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonContinue.setOnClickListener(NotificationPermissionClickListener(this, 2))

        binding.buttonGetAFaxNumber.setOnClickListener(NotificationPermissionClickListener(this, 1))

        binding.buttonSendAFax.setOnClickListener(NotificationPermissionClickListener(this, 0))

        // From the main screen, Continue offers the upgrade first; back from its "continue free"
        // (the full flow), the bottom row moves on (send a fax: the number step) or upgrades.
        val fullFlow = (parentFragment as? OnBoardingHostBottomSheetFragment)?.fullOnboardingFlow == true
        // Exactly one of the bottom row and the Continue button is shown, and a missing host
        // counts as not being in the full flow.
        binding.containerBottomButtons.visibility = if (fullFlow) View.VISIBLE else View.GONE
        binding.buttonContinue.visibility = if (fullFlow) View.GONE else View.VISIBLE

        binding.textDescription.text = getString(R.string.onboarding_welcomeSubtitleUpgradeFlow)
    }
}
