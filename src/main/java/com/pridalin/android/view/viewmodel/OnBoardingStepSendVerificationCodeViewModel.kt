package com.pridalin.android.view.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.pridalin.android.ApplicationClass
import com.pridalin.android.controller.AccountManager
import com.pridalin.android.controller.PhoneVerificationRequestError
import com.pridalin.android.controller.UserVerificationManager
import com.pridalin.android.model.entity.Country
import com.pridalin.android.model.entity.PhoneVerification.MethodType
import com.pridalin.android.model.entity.number.PhoneNumber
import com.pridalin.android.rest.RetrofitUtil
import com.pridalin.android.rest.model.entity.GetSMSTokenResponse
import com.pridalin.android.util.InFlightGuard

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import plus.fax.android.R

import retrofit2.HttpException

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

import unnamed.FaxSupportAdapter
import unnamed.GeneralUtils
import unnamed.MultiTypeDispatcher

/**
 * Drives the phone-verification step: requests a verification code for a phone number,
 * verifies the SMS code the user typed and requests a forgot-username reminder.
 *
 * State the screen observes:
 *
 *  - [loading] — true while a verification-code request is pending.
 *  - [sentMethod] — the [MethodType] a verification code was successfully requested with.
 *  - [duplicatedPhone] — the phone number the BE reported as duplicated.
 *  - [forgotUserNameSent] — set on a successful forgot-username request.
 *  - [errorMessage] — a user-facing message to display.
 *  - [appCheckRejected] — set when the request was rejected by App Check.
 *  - [verifyResult] — the outcome of [verifySMSCode]: null on success, else the error.
 */
class OnBoardingStepSendVerificationCodeViewModel : ViewModel() {

    private val sender: VerificationCodeSender = FaxSupportAdapter(25)
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /** In-flight guard for the verification-code send — see [InFlightGuard]. */
    private val sendGuard = InFlightGuard()

    /** True while a verification-code send is pending. */
    val loading = MutableLiveData(false)

    /** The method type a verification code was successfully requested with. */
    val sentMethod = MutableLiveData<MethodType?>()

    /** The phone number flagged as duplicate. */
    val duplicatedPhone = MutableLiveData<String?>()

    /** Fired on a successful forgot-username request. */
    val forgotUserNameSent = MutableLiveData<Unit?>()

    /** User-facing error message. */
    val errorMessage = MutableLiveData<String?>()

    /** True when the send was rejected because App Check could not attest the request. */
    val appCheckRejected = MutableLiveData(false)

    /** Outcome of [verifySMSCode]: null on success, the error on failure. */
    val verifyResult = MutableLiveData<Throwable?>()

    /**
     * Requests a forgot-username reminder for [number]. Posts to [forgotUserNameSent] on
     * success and to [errorMessage] when the request is rate limited (HTTP 429).
     */
    fun getForgotUserName(context: Context, number: String?) {
        // Runs on the IO dispatcher because toBlocking() holds the calling thread until the first
        // emission. Results are therefore posted with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val accountManager = AccountManager(context)
                val response = accountManager.api
                    .getForgotUsername(number)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(MultiTypeDispatcher(4))
                    .toBlocking().first()
                // A response with sent == false posts nothing, to neither forgotUserNameSent nor
                // errorMessage.
                if (response.sent) forgotUserNameSent.postValue(Unit)
            } catch (e: Throwable) {
                // HTTP 429 is the only failure shown to the user. Every other error is only
                // logged.
                if (e is HttpException && e.code() == 429) {
                    errorMessage.postValue(context.getString(R.string.common_tooManyAttemptsPleaseTry))
                } else {
                    Timber.d(e, "Error when calling getForgotUserName from BE")
                }
            }
        }
    }

    /**
     * Requests an SMS/voice verification token for [number]. A request already in flight
     * makes further calls be ignored until it finishes. Posts to [sentMethod] on success, to
     * [duplicatedPhone] / [errorMessage] / [appCheckRejected] on failure.
     */
    fun sendCodeVerification(context: Context, number: PhoneNumber, methodType: MethodType) {
        val e164: String = number.e164
        // The guard is taken before loading is set. A second tap while a request is pending
        // returns here without touching loading or launching another request.
        if (!sendGuard.tryAcquire()) {
            Timber.d("Verification code request already running, ignoring the tap")
            return
        }
        // This uses setValue, which LiveData only allows on the main thread, so this method must
        // be called from there.
        loading.value = true
        viewModelScope.launch(ioDispatcher) {
            try {
                fetchSmsToken(context, e164, methodType)
            } finally {
                sendGuard.release()
                loading.postValue(false)
            }
        }
    }

    /**
     * This blocks the calling thread. It is only called from the coroutine in
     * sendCodeVerification.
     */
    private fun fetchSmsToken(context: Context, e164: String, methodType: MethodType) {
        // The instance is created lazily, so it is only fetched when an error path needs it.
        val accountManager by lazy { UserVerificationManager.getInstance(context) }
        try {
            val response = UserVerificationManager.getInstance(context)
                .getSMSToken(e164, methodType.value)
                .toBlocking()
                .first()
            val reason = response.reason
            // A null reason means success. A non-null reason is a BE rejection delivered inside a
            // successful response.
            if (reason == null) {
                sentMethod.postValue(methodType)
            } else {
                handleSmsTokenError(context, reason, e164, accountManager, response)
            }
            return
        } catch (e: Throwable) {
            Timber.d(e, "Error when getting the SMS token for phone verification")
            // Known error categories take priority. Only the remaining HttpExceptions are parsed
            // for a reason code; any other exception is only logged.
            when (PhoneVerificationRequestError.from(e)) {
                PhoneVerificationRequestError.APP_CHECK_REJECTED -> appCheckRejected.postValue(true)
                PhoneVerificationRequestError.TOO_MANY_ATTEMPTS ->
                    errorMessage.postValue(context.getString(R.string.common_tooManyAttemptsPleaseTry))
                PhoneVerificationRequestError.SERVICE_UNAVAILABLE ->
                    errorMessage.postValue(context.getString(R.string.errors_sorrySomethingWentWrong))
                else ->
                    if (e is HttpException) {
                        val errorResponse = RetrofitUtil.parseError(e)
                        // There is no response body here, so null is passed. A
                        // quota_time_limit_reached reason on this path therefore posts nothing.
                        handleSmsTokenError(context, errorResponse.reason, e164, accountManager, null)
                    }
            }
        }
    }

    /** Maps a BE [reason] code to the matching message or state. */
    private fun handleSmsTokenError(context: Context, reason: String, phone: String,
                                    accountManager: UserVerificationManager,
                                    response: GetSMSTokenResponse?) {
        // A reason code not listed here posts no state at all.
        when (reason) {
            "zang_phone" -> errorMessage.postValue(
                context.getString(R.string.fax_youCanNotUseNumber,
                    context.getString(R.string.app_display_name_vowel)))
            "duplicated_phone" -> duplicatedPhone.postValue(phone)
            "invalid_number" -> errorMessage.postValue(
                context.getString(R.string.errors_sorryWeDontSupportVoip))
            "fake_phone" -> errorMessage.postValue(
                context.getString(R.string.auth_pleaseUseValidPhoneNumber))
            "quota_time_limit_reached" -> response?.let {
                // The next allowed attempt is given as day, hour, minute and second parts. The
                // formatted wait time is appended to the message.
                val waitTime = it.next_expected_try
                errorMessage.postValue(context.getString(R.string.common_tooManyAttemptsYouMay)
                    + accountManager.formatWaitTime(
                    waitTime.day, waitTime.hour, waitTime.minute, waitTime.second))
            }
        }
    }

    /**
     * Verifies the SMS [code] the user typed, then runs the account follow-up request.
     * Posts null to [verifyResult] on success and the error on failure.
     */
    fun verifySMSCode(context: Context, code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                UserVerificationManager(context).api.getPhoneVerification(code, true)
                    .toBlocking().first()
                // The follow-up request only runs after verifyCode emits. If either call fails,
                // that error is posted to verifyResult.
                AccountManager.getInstance(context).resumeAfterMfaSuccess()
                    .toBlocking().first()
                verifyResult.postValue(null)
            } catch (e: Throwable) {
                Timber.d(e, "Error when calling verifyEmailCode from BE")
                verifyResult.postValue(e)
            }
        }
    }

    // What the verification-code step screen observes and calls.

    /** The number the last code was requested for; "call me" asks again for it by voice. */
    private var requestedNumber: PhoneNumber? = null

    val liveLoading: LiveData<Boolean> get() = loading
    /** True once a code was sent (by SMS or call). */
    val liveCodeSent: LiveData<Boolean> = sentMethod.map { it != null }
    /** True when the number belongs to another account. */
    val livePhoneInUse: LiveData<Boolean> = duplicatedPhone.map { it != null }
    /** True when the typed code was verified. */
    val liveVerificationResult: LiveData<Boolean> = verifyResult.map { it == null }
    /** The verification error, null when the code was accepted. */
    val liveOtpError: LiveData<Throwable?> = verifyResult.map { it }
    /** True while the typed number is rejected; a new send clears it. */
    val livePhoneNumberError = MutableLiveData<Boolean>()
    /** Fired when the user asked to get the code by a call. */
    val liveCallMeRequested = MutableLiveData<Unit>()

    fun sendVerificationWithCode(phoneNumber: PhoneNumber) {
        requestedNumber = phoneNumber
        livePhoneNumberError.value = false
        sendCodeVerification(ApplicationClass.appContext, phoneNumber, MethodType.SMS)
    }

    /** Asks for the code by a voice call to the number it was last sent to; no-op before that. */
    fun requestToCallMe() {
        val number = requestedNumber ?: return
        liveCallMeRequested.value = Unit
        sendCodeVerification(ApplicationClass.appContext, number, MethodType.CALL)
    }

    fun requestForgotUserName(context: Context, phoneNumber: PhoneNumber?) =
        getForgotUserName(context, phoneNumber?.e164)

    fun getCountry(context: Context): Country = Companion.getSelectedCountry(context)

    fun formatNumber(context: Context, prefix: String, e164: String, hasAccessCode: Boolean): String =
        Companion.formatNumber(context, e164, prefix, hasAccessCode)

    fun onVerifyCodeAction(context: Context, verificationCode: String) =
        verifySMSCode(context, verificationCode)

    companion object {
        fun formatNumber(context: Context, number: String, code: String,
                         hasAccessCode: Boolean): String {
            val formatted = UserVerificationManager.getInstance(context).formatPhoneNumber(number, code)
            // With an access code, the result is the raw number, a space, then the formatted
            // number.
            return if (hasAccessCode)
                GeneralUtils.concatThree(number, " ", formatted)
            else
                UserVerificationManager.getInstance(context).formatPhoneNumber(number, code)
        }

        /**
         * Never returns null. A default Country() stands in when none is stored.
         */
        fun getSelectedCountry(context: Context): Country =
            UserVerificationManager.getInstance(context).selectedCountry ?: Country()
    }

}
