/*
 * Receives activity results for the onboarding verification code sheet. Kind 0 handles the SMS
 * consent result: on success it pulls the digits out of the received message, puts them into the
 * OTP field and hides the keyboard. Any other kind handles a country picker result and rebuilds a
 * Country from the returned extras. When that country's code differs from the stored selection, it
 * saves the country through UserVerificationManager and refreshes the sheet.
 */
package unnamed

import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.pridalin.android.controller.UserVerificationManager
import com.pridalin.android.databinding.BottomSheetOnboardingStepSendVerificationCodeNumberBinding
import com.pridalin.android.model.entity.Country
import com.pridalin.android.view.fragment.OnBoardingStepSendVerificationCodeBottomSheetFragment
import com.pridalin.android.view.util.UIUtils
import com.pridalin.android.view.viewmodel.OnBoardingStepSendVerificationCodeViewModel

import java.util.regex.Pattern

import timber.log.Timber

class OnboardingActivityResultCallback : ActivityResultCallback<Any?> {
    val kind: Int
    val fragment: OnBoardingStepSendVerificationCodeBottomSheetFragment

    public constructor(fragment: OnBoardingStepSendVerificationCodeBottomSheetFragment, kind: Int) : super() {
        this.kind = kind
        this.fragment = fragment
    }

    final override fun onActivityResult(p1: Any?) {
        val result = p1 as ActivityResult
        val kindTag = this.kind
        val fragment = this.fragment
        when (kindTag) {
            0 -> {
                // -1 is Activity.RESULT_OK; a cancelled result, or one without data, falls through
                // to the consent-denied log.
                if (result.resultCode == -1) {
                    val data: Intent? = result.data
                    if (data != null) {
                        val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                        // With data present the method returns even when the message extra is
                        // missing, so that case neither fills the field nor logs.
                        if (message != null) {
                            // Keep only the digits of the SMS as the verification code
                            val matcher = Pattern.compile("\\d+").matcher(message)
                            val numberBuilder = kotlin.text.StringBuilder()
                            // Every digit run is appended in order, so the message "Code: 123-456"
                            // yields "123456".
                            while (matcher.find()) {
                                numberBuilder.append(matcher.group())
                            }
                            val extractedCode = numberBuilder.toString()
                            val binding: BottomSheetOnboardingStepSendVerificationCodeNumberBinding = fragment.binding
                            binding.otpView.setText(extractedCode)
                            UIUtils.hideKeyboard(fragment)
                        }
                        return
                    }
                }
                Timber.i("SMS: Consent denied. User can manually type OTP")
            }
            else -> {
                val resultData = result.data
                if (result.resultCode == -1) {
                    val country = Country()
                    // A missing extra leaves the matching field null, and the safe calls also
                    // cover a result that carries no data.
                    country.setName(resultData?.getStringExtra(Country.FIELD_NAME))
                    country.setIso2Name(resultData?.getStringExtra(Country.FIELD_ISO_2_NAME))
                    country.setCode(resultData?.getStringExtra(Country.FIELD_CODE))
                    fragment.viewModel
                    // Only a changed dial code triggers the update, so picking the current country
                    // again does nothing; the country shown is read back through
                    // getSelectedCountry after it is saved.
                    if (OnBoardingStepSendVerificationCodeViewModel.getSelectedCountry(fragment.requireContext()).code != country.code) {
                        fragment.viewModel
                        UserVerificationManager.getInstance(fragment.requireContext()).selectedCountry = country
                        fragment.requireContext()
                        fragment.viewModel
                        fragment.showCountry(OnBoardingStepSendVerificationCodeViewModel.getSelectedCountry(fragment.requireContext()))
                        fragment.onCountryChanged()
                    }
                }
            }
        }
    }
}
