package com.pridalin.android.view.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.pridalin.android.controller.EncryptedSharedPreferencesManager

import plus.alohikitandroid.widget.AlohiBottomSheetDialogFragment
import plus.fax.android.R

import unnamed.ActivityResultDispatcher2

/**
 * Sheet that hosts the onboarding steps in R.id.container_bottom_sheet: the intro, then the
 * number verification (OnBoardingStepSendVerificationCodeBottomSheetFragment); the verification
 * puts the success step in place itself. Arguments: "COME_FROM_UPGRADE_KEY" (opened from the
 * upgrade screen: the full onboarding flow, whose end finishes that screen) and
 * "SHOW_VERIFICATION_SCREEN_WITH_SUCCESS_KEY" (start at the verification step).
 */
class OnBoardingHostBottomSheetFragment : AlohiBottomSheetDialogFragment() {
    /** Upgrade screen started from a step; a RESULT_OK answer closes the onboarding. */
    val openUpgradePlanActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ActivityResultDispatcher2<androidx.activity.result.ActivityResult>(this, 8).onActivityResult(it) }
    val upgradeLauncher: ActivityResultLauncher<Intent> get() = openUpgradePlanActivity

    /** True when a host shows the verification on its own, outside the main screen's onboarding. */
    var isStandalone = false

    val fullOnboardingFlow: Boolean
        get() = arguments?.getBoolean("COME_FROM_UPGRADE_KEY") == true

    override fun createContentView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): View =
        layoutInflater.inflate(R.layout.bottom_sheet_onboarding_host, viewGroup, false)

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Shown once: the main screen's check does not show it again.
        EncryptedSharedPreferencesManager.getInstance(requireContext()).preferences.edit()
            .putBoolean("ONBOARDING_ALREADY_DISPLAYED_KEY", true).apply()
        if (savedInstanceState == null) {
            val verificationFirst = arguments?.getBoolean("SHOW_VERIFICATION_SCREEN_WITH_SUCCESS_KEY") == true
            showStep(if (verificationFirst) OnBoardingStepSendVerificationCodeBottomSheetFragment() else OnBoardingStepIntroBottomSheetFragment())
        }
    }

    /** Moves from the intro to the number verification step. */
    fun goToNextStep() {
        showStep(OnBoardingStepSendVerificationCodeBottomSheetFragment())
    }

    /**
     * Called when the user comes back from the notification permission request: the onboarding
     * goes on whether or not it was granted; a refusal is only logged.
     */
    fun checkAndShowNotificationPermissionDialog() {
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
        ) {
            timber.log.Timber.i("Onboarding: notifications not allowed")
        }
        goToNextStep()
    }

    private fun showStep(step: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.container_bottom_sheet, step)
            .commit()
    }
}
