package com.pridalin.android.view.fragment

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spanned
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.pridalin.android.controller.UserVerificationManager
import com.pridalin.android.databinding.BottomSheetOnboardingStepSendVerificationCodeNumberBinding
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.entity.Country
import com.pridalin.android.model.entity.number.PhoneNumber
import com.pridalin.android.receiver.SMSVerificationReceiver
import com.pridalin.android.view.util.UIUtils
import com.pridalin.android.view.viewmodel.OnBoardingStepSendVerificationCodeViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import plus.fax.android.R
import timber.log.Timber
import unnamed.OnBoardingSendCodeClickListener
import unnamed.OnboardingActivityResultCallback
import unnamed.OnboardingVerificationCallback
import java.util.Objects

class OnBoardingStepSendVerificationCodeBottomSheetFragment :
    Fragment() {

    val viewModel: OnBoardingStepSendVerificationCodeViewModel by viewModels()

    /**
     * The country picker (SelectCountryActivity); the picked country becomes the selected one.
     */
    val countryPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { OnboardingActivityResultCallback(this, 1).onActivityResult(it) }

    val smsConsentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // Put the code of the SMS the user agreed to share into the PIN view
        val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
        // A declined consent or a missing message leaves the PIN view untouched.
        if (result.resultCode == Activity.RESULT_OK && message != null) {
            // Every digit in the message body goes into the PIN view, in order.
            binding.otpView.setText(message.filter { it.isDigit() })
        }
    }

    lateinit var binding: BottomSheetOnboardingStepSendVerificationCodeNumberBinding
    var phoneNumber: PhoneNumber? = null
    private var otpFromClipboard: Boolean = false
    private var callMeTimer: CountDownTimer? = null
    private var smsReceiver: SMSVerificationReceiver? = null


    // Lifecycle
    //region
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize SMS receiver - asks for the user's consent when the verification SMS arrives
        smsReceiver = SMSVerificationReceiver { consentIntent ->
            smsConsentLauncher.launch(consentIntent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent and not attached. The fragment manager attaches the returned
        // view.
        val view = layoutInflater.inflate(R.layout.bottom_sheet_onboarding_step_send_verification_code_number, null, false)
        binding = BottomSheetOnboardingStepSendVerificationCodeNumberBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        // Stop the countdown with the view so its callbacks stop updating the label.
        callMeTimer?.cancel()
        callMeTimer = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // The clipboard is checked only while the code is being entered.
        if (getUiMode() != OnboardingUIMode.VERIFICATION_CODE) {
            return
        }

        binding.otpView.requestFocus()

        // Read a pasted code from the clipboard
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the first clip item is read. It is used only when it is exactly 6 digits, the same
        // length that triggers verification below.
        clipboard.primaryClip?.getItemAt(0)?.text?.let {
            val text = it.toString()
            if (TextUtils.isDigitsOnly(text) && text.length == 6) {
                otpFromClipboard = true
                binding.otpView.setText(text)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val smsReceiverFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Exported because the broadcast comes from another process. Only senders holding the SEND
        // permission can deliver it.
        ContextCompat.registerReceiver(requireContext(), smsReceiver, smsReceiverFilter,
            /* broadcastPermission = */ "com.google.android.gms.auth.api.phone.permission.SEND", /* scheduler = */ null,
            /* flags = */ ContextCompat.RECEIVER_EXPORTED)
        // Start listening for the verification SMS with the user's consent
        SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
        // Open keyboard
        binding.editTextPhone.requestFocus()
        // Posted with a 200 ms delay so the keyboard opens after the focus request has been
        // handled.
        binding.editTextPhone.postDelayed({
            UIUtils.showKeyboard(binding.editTextPhone)
        }, 200)
    }

    override fun onStop() {
        super.onStop()
        // Stop listening for SMS when fragment is not active
        smsReceiver?.let {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered. That is logged rather than crashing.
            try {
                requireContext().unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                Timber.d("Can't un-register receiver, probably not registered")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageBackArrow.visibility = View.VISIBLE

        // Click on the country code moves the focus to the phone input
        binding.containerCountryCode.setOnClickListener {
            binding.editTextPhone.requestFocus()
        }
        // A click on the flag opens the country picker
        binding.imageCountry.setOnClickListener(OnBoardingSendCodeClickListener(this, 0))

        // Click done button (close the bottom sheet)
        binding.buttonDone.setOnClickListener {
            (parentFragment as? OnBoardingHostBottomSheetFragment)?.dismiss()
        }

        binding.buttonSendVerificationCode.setOnClickListener {
            UIUtils.hideKeyboard(this)
            val phoneNumber = phoneNumber
            if (phoneNumber != null) {
                // Nothing is sent while no number has been parsed.
                viewModel.sendVerificationWithCode(phoneNumber)
            }
        }
        binding.buttonVerify.setOnClickListener {
            verifyCode(binding.otpView.text.toString())
        }

        // Request a call with the code
        binding.textOtpCallMe.setOnClickListener {
            viewModel.requestToCallMe()
        }

        // Click an `X` button (close the bottom sheet)
        binding.imageCloseBottomSheet.setOnClickListener {
            (parentFragment as? OnBoardingHostBottomSheetFragment)?.dismiss()
        }

        // Click on a `<-` button (navigate back)
        binding.imageBackArrow.setOnClickListener {
            handleBackNavigation()
        }

        // On Forget Username pressed
        binding.buttonForgetUsername.setOnClickListener {
            // The phone number passed here may be null if the input was cleared.
            viewModel.requestForgotUserName(requireContext(), phoneNumber)
        }

        // On Change Number pressed
        binding.buttonChangeNumber.setOnClickListener {
            setUiMode(OnboardingUIMode.CHOOSE_NUMBER)
        }

        // Premium user can skip phone validation
        if (UserPlansManager.getInstance(requireContext()).isPremium()) {
            // Premium user can skip phone verification in this case
        } else {
            // Non-premium user cannot skip - hide that button
            binding.containerSkipPhoneVerification.visibility = View.GONE
        }

        // Set title accordingly
        binding.textVerifyNumberTitle.text = getString(R.string.onboarding_verifyNumberTitleUpgradeFlow)

        // Show the current country code
        val country = viewModel.getCountry(requireContext())
        showCountry(country)

        // Start without an error outline or message.
        setPhoneNumberError(false)
        binding.editTextPhone.addTextChangedListener(phoneTextWatcher)

        // Listen keyboard key events
        binding.editTextPhone.setOnEditorActionListener { _, _, _ ->
            UIUtils.hideKeyboard(this)
            true
        }

        // The keyboard action triggers sending only when the button is enabled. The event is
        // always reported as handled.
        binding.editTextPhone.setOnEditorActionListener { _, _, _ ->
            if (binding.buttonSendVerificationCode.isEnabled) {
                binding.buttonSendVerificationCode.performClick()
            }
            true
        }

        // Listen OTP code changes
        binding.otpView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Verify as soon as exactly 6 characters are present. Shorter or longer input does
                // nothing.
                if (editable?.length == 6) {
                    UIUtils.hideKeyboard(this@OnBoardingStepSendVerificationCodeBottomSheetFragment)
                    if (otpFromClipboard) {
                        // delay for a while before validation
                        binding.otpView.postDelayed({
                            if (isAdded) {
                                verifyCode(editable.toString())
                            }
                        }, 1000)
                    } else {
                        verifyCode(editable.toString())
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        // Setup UI mode initially, use default mode
        val uiMode = OnboardingUIMode.CHOOSE_NUMBER
        // Entering this mode also clears the phone input and the parsed number.
        setUiMode(uiMode)

        // Observers

        viewModel.liveLoading.observe(viewLifecycleOwner) { isLoading ->
            // Disable inputs and buttons while loading, enable them when loading is done
            val result = isLoading == false
            // Only an explicit false re-enables the inputs. Both true and null keep them disabled.
            binding.editTextPhone.isEnabled = result
            binding.otpView.isEnabled = result
            binding.buttonVerify.isEnabled = result
            binding.otpView.isEnabled = result
            binding.buttonSendVerificationCode.isEnabled = result
        }

        viewModel.liveCodeSent.observe(viewLifecycleOwner) { sent ->
            if (sent == true) {
                setUiMode(OnboardingUIMode.VERIFICATION_CODE)
            }
        }

        viewModel.livePhoneInUse.observe(viewLifecycleOwner) { inUse ->
            if (inUse == true) {
                setUiMode(OnboardingUIMode.FORGET_USERNAME)
            }
        }

        // Accepted: the success step; refused: the reason under the code
        viewModel.verifyResult.observe(viewLifecycleOwner, OnboardingVerificationCallback(this, 6)::invoke)
        viewModel.errorMessage.observe(viewLifecycleOwner) { if (it != null) OnboardingVerificationCallback(this, 4).invoke(it) }
        viewModel.appCheckRejected.observe(viewLifecycleOwner, OnboardingVerificationCallback(this, 5)::invoke)
        viewModel.forgotUserNameSent.observe(viewLifecycleOwner) { if (it != null) OnboardingVerificationCallback(this, 3).invoke(it) }

        viewModel.liveOtpError.observe(viewLifecycleOwner) { error ->
            binding.textOtpError.visibility = if (error == null) View.GONE else View.VISIBLE
        }

        viewModel.livePhoneNumberError.observe(viewLifecycleOwner) { invalid ->
            setPhoneNumberError(invalid == true)
        }

        // Any emission disables call-me. It comes back only through the countdown's onFinish.
        viewModel.liveCallMeRequested.observe(viewLifecycleOwner) {
            setCallMeEnabled(false)
        }

        // Tapping skip performs the same action as send, and only when sending is enabled.
        binding.containerSkipPhoneVerification.setOnClickListener {
            if (binding.buttonSendVerificationCode.isEnabled) {
                binding.buttonSendVerificationCode.performClick()
            }
        }

        // Format the current phone number, if any
        applyPhoneNumberFormat()

        // On init, need to scroll the view to the top
        binding.scrollViewContent.post {
            binding.scrollViewContent.scrollTo(0, 0)
        }
    }
    //endregion

    fun setCallMeEnabled(enabled: Boolean) {
        // Disabling also removes focusability, so the label cannot be reached by keyboard either.
        binding.textOtpCallMe.isClickable = enabled
        binding.textOtpCallMe.isFocusable = enabled

        val color = when (enabled) {
            true -> R.color.alohikit_blue_400
            false -> R.color.alohi_text_400
        }
        binding.textOtpCallMe.setTextColor(requireContext().getColor(color))
    }


    // Back navigation support
    //region
    private fun getUiMode(): OnboardingUIMode {
        // Check order matters. Phone-input visibility wins, then the change-number button.
        // Anything else counts as verification-code mode.
        return when {
            // Is phone input is visible now - mode is choosing phone number
            binding.containerPhoneNumber.visibility == View.VISIBLE -> OnboardingUIMode.CHOOSE_NUMBER
            // Change number button is only visible in forget username mode
            binding.buttonChangeNumber.visibility == View.VISIBLE -> OnboardingUIMode.FORGET_USERNAME
            // Otherwise the user is entering the verification code
            else -> OnboardingUIMode.VERIFICATION_CODE
        }
    }

    fun handleBackNavigation() {
        // Back navigation is different depending on BottomSheet state
        when (getUiMode()) {
            // 1 - back on CHOOSE_NUMBER mode should close bottom sheet
            OnboardingUIMode.CHOOSE_NUMBER -> {
                (parentFragment as? OnBoardingHostBottomSheetFragment)?.dismiss()
            }
            // 2 - back on any other mode should set CHOOSE_NUMBER mode
            // to cancel entering verification, username forgetting, etc...
            else -> setUiMode(OnboardingUIMode.CHOOSE_NUMBER)
        }
    }
    //endregion


    // Validating and displaying phone numbers
    //region
    private val phoneTextWatcher = object : TextWatcher {
        /**
         * We need this to check if a text has increasing or decreasing length
         */
        var previousText = ""
        override fun beforeTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {
            val country = viewModel.getCountry(requireContext())
            val countryCode = country.code
            if (countryCode != binding.textCountryCode.text.toString()) {
                binding.textCountryCode.text = "+$countryCode"
            }

        }

        override fun onTextChanged(phoneNumber: CharSequence, start: Int, before: Int, count: Int) {
            // Potentially we're listening, but text isn't changed
            if (phoneNumber.toString() == previousText) {
                // Do nothing
                // Leave text intact, don't need to lose focus
            } else {
                // Detach this watcher while validating, because applyPhoneNumberFormat calls
                // setText on the same field, which would otherwise re-enter onTextChanged. It is
                // re-attached below even if validation throws.
                binding.editTextPhone.removeTextChangedListener(this)
                try {
                    // Compare against the previous text before overwriting it. For example,
                    // "12345" → "1234" is shrinking, and "1234" → "12345" is not.
                    val shrinking = previousText.length > phoneNumber.length
                    previousText = phoneNumber.toString()
                    validatePhoneNumber(previousText, shrinking)
                } catch (exception: Exception) {
                    Timber.d(exception, "Error when validating phone number")
                }
                binding.editTextPhone.addTextChangedListener(this)
            }
        }

        override fun afterTextChanged(editable: Editable) {
            // In case phone number is empty - auto move focus to a Phone Number input again
            if (editable.isEmpty()) {
                binding.editTextPhone.requestFocus()
                // Put the cursor at the end, which is position 0 when the text is empty.
                Selection.setSelection(binding.editTextPhone.text, binding.editTextPhone.text?.length ?: 0)
                return
            }
        }
    }

    /**
     * This method will validate the number with the user input.
     *
     * @param userInputPhoneNumber - the new phone number provided by the user
     * @param shrinking - boolean describing if the user erased or not characters
     */
    private fun validatePhoneNumber(userInputPhoneNumber: String, shrinking: Boolean) {
        Objects.toString(binding.textCountryCode.text)
        phoneNumber = UserVerificationManager.getInstance(requireContext())
            .parse(phoneNumber = userInputPhoneNumber, region = null, addPlusPrefix = false)

        // Refresh the flag and code only once at least 10 characters are typed and the user is
        // adding, not deleting, characters.
        if (userInputPhoneNumber.length >= 10 && !shrinking) {
            showCountry(viewModel.getCountry(requireContext()))
        }

        // Formatting is skipped for empty input, leaving the field empty.
        if (userInputPhoneNumber.isNotEmpty()) {
            applyPhoneNumberFormat()
        }
    }

    /** After a new country is picked: the typed number is read again in it, and formatted. */
    fun onCountryChanged() {
        val typed = binding.editTextPhone.text?.toString().orEmpty()
        if (typed.isNotEmpty()) validatePhoneNumber(typed, false)
        applyPhoneNumberFormat()
    }

    private fun applyPhoneNumberFormat() {
        val phoneNumber = phoneNumber
        // 1- check if phone number is valid
        if (phoneNumber?.country == null || !phoneNumber.isValidNumber()) {
            binding.buttonSendVerificationCode.isEnabled = false
            return
        }

        // 2- phone is valid, proceed (if deactivated) the button
        setPhoneNumberError(false)
        // A valid number re-enables sending only when no request is in progress. A null loading
        // value counts as not loading.
        binding.buttonSendVerificationCode.isEnabled = viewModel.liveLoading.value != true

        // 3- set the country code
        val country = viewModel.getCountry(requireContext())
        val countryCode = country.code
        if (binding.textCountryCode.text.toString() != countryCode) {
            binding.textCountryCode.text = "+$countryCode"
        }

        // 4- apply correct formatting to phone number
        val prefix = phoneNumber.prefix ?: countryCode
        // Use the country code when the parsed number carries no prefix.
        val formattedNumber = viewModel.formatNumber(requireContext(), prefix, phoneNumber.e164, false)
        // Replacing the text moves the cursor, so the next line puts it back at the end of the
        // formatted number.
        binding.editTextPhone.setText(formattedNumber)
        binding.editTextPhone.setSelection(formattedNumber.length)

        // 5- limit the length of the phone text field
        val maxCountryCodeLength = 16 - prefix.length
        binding.editTextPhone.filters = arrayOf(InputFilter.LengthFilter(maxCountryCodeLength))

        // 6- hide keyboard
        UIUtils.hideKeyboard(this)
    }

    fun showCountry(country: Country) {
        binding.textCountryCode.text = "+${country.code}"
        UIUtils.loadCountryFlag(binding.imageCountry, country.iso2Name)
    }

    private fun setPhoneNumberError(isPhoneNumberInvalid: Boolean) {
        if (isPhoneNumberInvalid) {
            // Show error
            binding.textInputPhone.helperText = getString(R.string.onboarding_invalidPhoneNumber)
            // A 1 dp outline marks the error. The no-error state uses 0 to hide the outline.
            binding.textInputPhone.setBoxStrokeWidth(UIUtils.dpToPx(requireContext(), 1f))
            binding.textInputPhone.setBoxStrokeWidthFocused(UIUtils.dpToPx(requireContext(), 1f))
        } else {
            // Don't show error
            binding.textInputPhone.helperText = " "
            binding.textInputPhone.setBoxStrokeWidth(0)
            binding.textInputPhone.setBoxStrokeWidthFocused(0)
        }
    }
    //endregion


    // UI methods
    //region
    fun setUiMode(uiMode: OnboardingUIMode) {
        when (uiMode) {
            // Mode when initially only number is visible
            OnboardingUIMode.CHOOSE_NUMBER -> {
                binding.textVerifyNumberTitle.setTextColor(requireContext().getColor(R.color.alohi_text_900_0))

                binding.containerOtp.visibility = View.GONE
                binding.textConfirmationCodeSent.visibility = View.GONE
                binding.textOtpError.visibility = View.GONE
                binding.textOtpCallMe.visibility = View.GONE
                binding.buttonVerify.visibility = View.GONE

                binding.containerPhoneNumber.visibility = View.VISIBLE
                clearPhoneInput()

                binding.buttonSendVerificationCode.visibility = View.VISIBLE

                binding.textVerifyNumberDescription.visibility = View.VISIBLE
                binding.textVerifyNumberDescription.setTextColor(requireContext().getColor(R.color.alohi_text_900_0))

                binding.textVerifyNumberTitle.setTextColor(requireContext().getColor(R.color.alohi_text_900_0))
                binding.buttonForgetUsername.visibility = View.GONE
                binding.buttonChangeNumber.visibility = View.GONE
                binding.containerForgetUsernameStatus.visibility = View.GONE
                binding.buttonDone.visibility = View.GONE
            }
            // Mode when user is inserting verification code
            OnboardingUIMode.VERIFICATION_CODE -> {
                binding.textVerifyNumberTitle.setTextColor(requireContext().getColor(R.color.alohi_text_900_0))

                binding.containerPhoneNumber.visibility = View.GONE
                binding.textVerifyNumberDescription.visibility = View.GONE
                binding.buttonSendVerificationCode.visibility = View.GONE
                binding.otpView.visibility = View.VISIBLE
                binding.buttonVerify.visibility = View.VISIBLE
                binding.containerOtp.visibility = View.VISIBLE

                binding.textConfirmationCodeSent.visibility = View.VISIBLE
                phoneNumber?.let {
                    binding.textConfirmationCodeSent.text = getString(
                        R.string.onboarding_weHaveSentYouACode,
                        viewModel.formatNumber(requireContext(), it.prefix, it.e164, true)
                    )
                }

                // Cancel any running countdown so re-entering this mode restarts it instead of
                // running two timers on the same label.
                callMeTimer?.cancel()
                binding.textOtpCallMe.visibility = View.VISIBLE
                binding.textOtpCallMe.visibility = View.VISIBLE
                // The fragment itself, captured so the timer callbacks can check whether its view
                // still exists.
                val parentFragment = this
                // The countdown runs 59 s with a tick every second. Call-me stays disabled during
                // ticks and is enabled in onFinish.
                callMeTimer = object : CountDownTimer(59000, 1000) {

                    override fun onFinish() {
                        // The timer can outlive the view, so skip UI updates once the view is
                        // gone.
                        if (parentFragment.view == null) {
                            // Fragment is disconnected from the UI - should not display anything
                            return
                        }
                        val color = binding.textOtpCallMe.context.getColor(R.color.onboarding_flow_call_me)
                        val callMeString = getString(R.string.common_callMe)
                        val spannableString = SpannableString(callMeString)
                        // Colour the whole label, from 0 to its full length.
                        spannableString.setSpan(ForegroundColorSpan(color), 0, spannableString.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.textOtpCallMe.text = spannableString
                        parentFragment.setCallMeEnabled(true)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        if (parentFragment.view == null) {
                            // Fragment is disconnected from the UI - should not display anything
                            return
                        }
                        // Add 1 to the whole seconds left. For example, 58,400 ms left shows 59
                        // and 400 ms left shows 1, so the countdown never shows 0.
                        val text = ((millisUntilFinished / 1000).toInt() + 1).toString()
                        binding.textOtpCallMe.text = getString(R.string.common_callMe2, text)
                        parentFragment.setCallMeEnabled(false)

                    }
                }.start()

                binding.buttonForgetUsername.visibility = View.GONE
                binding.buttonChangeNumber.visibility = View.GONE
                binding.containerForgetUsernameStatus.visibility = View.GONE
                binding.buttonDone.visibility = View.GONE
            }
            // Mode when user wants to restore a forgotten username
            OnboardingUIMode.FORGET_USERNAME -> {
                binding.containerPhoneNumber.visibility = View.GONE

                binding.textVerifyNumberDescription.visibility = View.VISIBLE
                binding.textVerifyNumberDescription.setTextColor(requireContext().getColor(R.color.alohikit_neutral_300))

                binding.textVerifyNumberTitle.setTextColor(requireContext().getColor(R.color.alohikit_neutral_300))
                binding.buttonSendVerificationCode.visibility = View.GONE

                binding.buttonForgetUsername.visibility = View.VISIBLE
                binding.buttonForgetUsername.text = getString(R.string.common_forgotUsername)
                binding.buttonChangeNumber.visibility = View.VISIBLE
                binding.containerForgetUsernameStatus.visibility = View.VISIBLE
                binding.imageForgetUsernameStatus.setImageResource(R.drawable.alohi_warning)
                binding.textForgetUsernameStatus.text = getString(R.string.onboarding_thisPhoneIsAlreadyInUse)

                binding.buttonDone.visibility = View.GONE
            }
        }
    }

    private fun clearPhoneInput() {
        // Remove the TextWatcher from the text input, then set a new text, and set the watcher again
        binding.editTextPhone.removeTextChangedListener(phoneTextWatcher)
        binding.editTextPhone.setText("")
        // Drop the parsed number so later send and format calls see no number.
        phoneNumber = null
        binding.editTextPhone.addTextChangedListener(phoneTextWatcher)
    }
    //endregion

    fun verifyCode(otp: String) {
        viewModel.onVerifyCodeAction(context = requireContext(), verificationCode = otp)
    }

}
