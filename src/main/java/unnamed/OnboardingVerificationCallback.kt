/*
 * Reacts to events on the send-verification-code bottom sheet, with the caseId choosing the event
 * and each branch casting its single argument to the type that event carries. The fragment is the
 * shared state: every branch works through its binding, view model, strings or activity, and no
 * branch keeps state of its own. Cases 0 to 5 adjust the call-me button, the UI mode, the
 * forget-username status, toasts and the app-check dialog. Case 6 takes the outcome of code
 * validation. On success it swaps the host sheet's child to the success step, and on an HTTP error
 * it shows a mapped message under the OTP field.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.pridalin.android.appcheck.AppCheckRejectedDialog
import com.pridalin.android.databinding.BottomSheetOnboardingStepSendVerificationCodeNumberBinding
import com.pridalin.android.model.entity.PhoneVerification
import com.pridalin.android.model.entity.number.PhoneNumber
import com.pridalin.android.rest.RetrofitUtil
import com.pridalin.android.view.activity.BaseActivity
import com.pridalin.android.view.fragment.OnBoardingHostBottomSheetFragment
import com.pridalin.android.view.fragment.OnBoardingStepSendVerificationCodeBottomSheetFragment
import com.pridalin.android.view.fragment.OnBoardingStepSuccessBottomSheetFragment
import com.pridalin.android.view.fragment.OnboardingUIMode
import plus.fax.android.R
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException

/**
 * caseId is fixed at construction and picks the branch on every invoke. The argument must match
 * that branch's cast, or invoke throws ClassCastException.
 */
class OnboardingVerificationCallback(
    private val fragment: OnBoardingStepSendVerificationCodeBottomSheetFragment,
    private val caseId: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.caseId) {
            0 -> {
                // The call-me button is enabled only when p1 is false and the phone number exists,
                // has a country and passes isValidNumber. For example, p1 false with a number
                // lacking a country still leaves the button disabled.
                val isOpen: Boolean = p1 as Boolean
                val callMeButton: View = this.fragment.binding.textOtpCallMe
                val phoneNumber: PhoneNumber? = this.fragment.phoneNumber
                val isValid: Boolean = phoneNumber != null && phoneNumber.country != null && phoneNumber.isValidNumber()
                callMeButton.isEnabled = !isOpen && isValid
            }
            1 -> {
                val methodType: PhoneVerification.MethodType =
                    p1 as PhoneVerification.MethodType
                // SMS moves the sheet to code entry. Any other method disables call-me, shows the
                // dialed-your-number text filled with the app name, and clears the OTP field so a
                // fresh code can be typed.
                if (methodType == PhoneVerification.MethodType.SMS) {
                    this.fragment.setUiMode(OnboardingUIMode.VERIFICATION_CODE)
                } else {
                    this.fragment.setCallMeEnabled(false)
                    val binding: BottomSheetOnboardingStepSendVerificationCodeNumberBinding =
                        this.fragment.binding
                    binding.textConfirmationCodeSent.setText(
                        this.fragment.getString(
                            R.string.fax_dialedYourNumber,
                            this.fragment.getString(R.string.app_name)
                        ),
                    )
                    val binding2: BottomSheetOnboardingStepSendVerificationCodeNumberBinding =
                        this.fragment.binding
                    binding2.otpView.setText("")
                }
            }
            2 -> {
                // The string is only cast, so a non-String argument throws here. The branch then
                // just switches the UI mode to FORGET_USERNAME.
                val p1: String = p1 as String
                this.fragment.setUiMode(OnboardingUIMode.FORGET_USERNAME)
            }
            3 -> {
                // The cast checks that the event carries Unit. The steps below hide the
                // phone-number input and the forget-username button, then show the status block
                // with the sent-via-SMS text and a checkmark.
                p1 as Unit
                val binding: BottomSheetOnboardingStepSendVerificationCodeNumberBinding = this.fragment.binding
                binding.containerPhoneNumber.visibility = View.GONE
                val binding2: BottomSheetOnboardingStepSendVerificationCodeNumberBinding =
                    this.fragment.binding
                binding2.buttonForgetUsername.visibility = View.GONE
                val binding3: BottomSheetOnboardingStepSendVerificationCodeNumberBinding =
                    this.fragment.binding
                binding3.containerForgetUsernameStatus.visibility = View.VISIBLE
                val binding4: BottomSheetOnboardingStepSendVerificationCodeNumberBinding =
                    this.fragment.binding
                binding4.textForgetUsernameStatus.setText(R.string.common_usernameSentViaSms)
                val binding5: BottomSheetOnboardingStepSendVerificationCodeNumberBinding =
                    this.fragment.binding
                binding5.imageForgetUsernameStatus.setImageResource(R.drawable.alohi_checkmark)
            }
            4 -> {
                // requireActivity throws if the fragment is no longer attached when the toast is
                // raised.
                val s: String = p1 as String
                Toast.makeText(
                    this.fragment.requireActivity(),
                    s,
                    Toast.LENGTH_SHORT,
                ).show()
            }
            5 -> {
                // Null and false do nothing. The second dialog argument tells it whether the
                // support block is currently visible.
                val isAppCheckRejected: Boolean? = p1 as Boolean?
                if (isAppCheckRejected == true) {
                    AppCheckRejectedDialog.show(
                        this.fragment.requireActivity(),
                        this.fragment.binding.supportBlock.visibility == View.VISIBLE,
                    )
                    // Writing false back means the dialog shows again only after a new true is
                    // set, not on a repeat of the same value.
                    this.fragment.viewModel.appCheckRejected.value = false
                }
            }
            6 -> {
                // A null throwable means the code was accepted. If the parent fragment is not the
                // onboarding host, the cast yields null and nothing happens.
                val throwable: Throwable? = p1 as Throwable?
                if (throwable == null) {
                    (this.fragment.getParentFragment() as? OnBoardingHostBottomSheetFragment)?.let { onboardingHost ->
                        Timber.e("User verified successfully from Onboarding / Send fax / Profile screen")
                        val childFragmentManager: FragmentManager =
                            onboardingHost.childFragmentManager
                        val fragmentTransaction: FragmentTransaction =
                            childFragmentManager.beginTransaction()
                        // The success step replaces whatever the host's child manager holds in
                        // container_bottom_sheet.
                        fragmentTransaction.replace(
                            R.id.container_bottom_sheet,
                            OnBoardingStepSuccessBottomSheetFragment(),
                        )
                        // With no back-stack entry, pressing back cannot return to the code step.
                        fragmentTransaction.disallowAddToBackStack()
                        fragmentTransaction.commit()
                    }
                } else {
                    (this.fragment.requireActivity() as BaseActivity).getGeneralErrorMessage(
                        throwable
                    )
                    // Only HttpException gets an inline message under the OTP field; other
                    // throwables get none here.
                    if (throwable is HttpException) {
                        // If the error body cannot be parsed, the IOException is logged and the
                        // reason falls through to the generic message below.
                        val reason: String =
                            try {
                                RetrofitUtil.parseError(
                                    throwable,
                                ).reason
                            } catch (e: IOException) {
                                Timber.d(
                                    e,
                                    "Error when parsing the error body of the validate code handle"
                                )
                                ""
                            }
                        // Maps the server reason to display text. For example, "invalid_token"
                        // gives the invalid-code string and "zang_phone" gives a message filled
                        // with the display name. Any unlisted reason, including one from a failed
                        // parse, gets the generic sorry text.
                        val errorMessageResId: String =
                            when (reason) {
                                "invalid_token" -> this.fragment.getString(
                                    R.string.common_invalidCode,
                                )
                                "quota_maximum_number_of_tries_reached" -> this.fragment.getString(
                                    R.string.common_codeExpired,
                                )
                                "zang_phone" -> this.fragment.getString(
                                    R.string.fax_youCanNotUseNumber,
                                    this.fragment.getString(R.string.app_display_name_vowel),
                                )
                                "duplicated_phone" -> this.fragment.getString(
                                    R.string.fax_thisPhoneNumberAlreadyVerified,
                                )
                                "fake_phone" -> this.fragment.getString(
                                    R.string.auth_pleaseUseValidPhoneNumber,
                                )
                                else -> this.fragment.getString(
                                    R.string.errors_sorrySomethingWentWrong,
                                )
                            }
                        // Shows the message and clears the field, so the user retypes rather than
                        // edits the rejected code.
                        this.fragment.binding.textOtpError.setText(errorMessageResId)
                        this.fragment.binding.textOtpError.visibility = View.VISIBLE
                        this.fragment.binding.otpView.setText("")
                    }
                }
            }
            else -> {
                // Every caseId outside 0 to 6 expects an Intent (the SMS consent screen). If the launcher is null
                // nothing launches, and if no activity handles the intent the failure is only
                // logged.
                val intent: Intent = p1 as Intent
                try {
                    this.fragment.smsConsentLauncher?.launch(
                        intent,
                        null,
                    )
                } catch (e2: ActivityNotFoundException) {
                    Timber.d(
                        e2,
                        "SMS: Cannot find activity",
                    )
                }
            }
        }
    }
}
