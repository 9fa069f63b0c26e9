/*
 * Dispatches clicks on the phone-verification onboarding step to an action chosen by mode. The
 * actions cover picking a country, upgrading or leaving, requesting an SMS or voice code,
 * submitting the typed code, going back, closing, the two-tap forgot-username flow, and returning
 * to number selection. Every branch works through the fragment it holds, reading its phoneNumber,
 * binding and viewModel. Several branches look up the parent OnBoardingHostBottomSheetFragment to
 * decide between acting inside the host sheet and acting on the whole activity.
 */
package unnamed

import android.content.Intent
import android.view.View

import com.pridalin.android.model.entity.PhoneVerification
import com.pridalin.android.view.activity.SelectCountryActivity
import com.pridalin.android.view.activity.UpgradePlanActivity
import com.pridalin.android.view.fragment.OnBoardingHostBottomSheetFragment
import com.pridalin.android.view.fragment.OnBoardingStepSendVerificationCodeBottomSheetFragment
import com.pridalin.android.view.fragment.OnboardingUIMode
import com.pridalin.android.view.viewmodel.OnBoardingStepSendVerificationCodeViewModel

import plus.fax.android.R

class OnBoardingSendCodeClickListener(
    @JvmField val fragment: OnBoardingStepSendVerificationCodeBottomSheetFragment,
    @JvmField val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val context = fragment.requireActivity()
                val intent = Intent(context, SelectCountryActivity::class.java)
                // Opens the country picker, whose result returns through countryPickerLauncher.
                fragment.countryPickerLauncher.launch(intent, null)
            }
            1 -> {
                // The upgrade screen is launched through the host's upgradeLauncher, so it only
                // starts when a host fragment exists and is not standalone; a standalone host is
                // dismissed instead.
                val hostFragment = fragment.parentFragment as? OnBoardingHostBottomSheetFragment
                if (hostFragment == null || !hostFragment.isStandalone) {
                    val context = fragment.requireActivity()
                    val intent = Intent(context, UpgradePlanActivity::class.java)
                    intent.putExtra("EXTRA_SCREEN_SOURCE", "onboarding")
                    hostFragment?.upgradeLauncher?.launch(intent, null)
                } else {
                    hostFragment.dismiss()
                }
            }
            2 -> {
                val phone = fragment.phoneNumber
                // Without a phone number the tap is ignored; modes 2 and 4 differ only in asking
                // for the code by SMS or by call.
                if (phone != null) {
                    fragment.viewModel.sendCodeVerification(fragment.requireContext(), phone, PhoneVerification.MethodType.SMS)
                }
            }
            3 -> {
                // Whatever was typed into the code field goes to verifyCode unchecked.
                val isUsernameMode = fragment.binding.otpView.text.toString()
                fragment.verifyCode(isUsernameMode)
            }
            4 -> {
                val phone = fragment.phoneNumber
                if (phone != null) {
                    fragment.viewModel.sendCodeVerification(fragment.requireContext(), phone, PhoneVerification.MethodType.CALL)
                }
            }
            5 -> {
                fragment.handleBackNavigation()
            }
            6 -> {
                val hostFragment = fragment.parentFragment as? OnBoardingHostBottomSheetFragment
                // A non-standalone host is dismissed and the activity stays open, with no host
                // nothing is dismissed, and a standalone host closes the whole activity.
                if (hostFragment == null || !hostFragment.isStandalone) {
                    (fragment.parentFragment as? OnBoardingHostBottomSheetFragment)?.dismiss()
                } else {
                    fragment.requireActivity().finish()
                }
            }
            7 -> {
                val currentText = fragment.binding.buttonForgetUsername.text
                // The button's own label holds the flow's step: a tap while it reads the
                // forgot-username text shows which number the username will go to and relabels the
                // button to yes, and a tap on yes then makes the request.
                if (currentText == fragment.getString(R.string.common_forgotUsername)) {
                    val phone = fragment.phoneNumber
                    if (phone != null) {
                        fragment.viewModel
                        val formatted = fragment.viewModel.formatNumber(
                            fragment.requireContext(),
                            phone.prefix,
                            phone.e164,
                            true
                        )
                        fragment.binding.textForgetUsernameStatus.text = fragment.getString(
                            R.string.common_receiveUsernameAssociatedPhoneNumber,
                            formatted
                        )
                    }
                    fragment.binding.buttonForgetUsername.text = fragment.getString(R.string.common_yes)
                } else if (currentText == fragment.getString(R.string.common_yes)) {
                    val phone = fragment.phoneNumber
                    if (phone != null) {
                        // The request takes the E.164 number without its plus sign, so +15550100
                        // is sent as 15550100.
                        val strippedE164 = phone.e164.replace("+", "")
                        fragment.viewModel.getForgotUserName(fragment.requireContext(), strippedE164)
                    }
                }
            }
            8 -> {
                // Mode 8 and every other mode both switch the step back to choosing a number.
                fragment.setUiMode(OnboardingUIMode.CHOOSE_NUMBER)
            }
            else -> {
                fragment.setUiMode(OnboardingUIMode.CHOOSE_NUMBER)
            }
        }
    }
}
