/*
 * Main screen state holder that runs three independent background jobs in viewModelScope on the IO
 * dispatcher and reports results through MutableLiveData fields that the activity observes.
 * Results are sent with postValue because the work runs off the main thread. The jobs are the
 * onboarding decision, the Intercom login and the server post-login check. None depends on
 * another, so they can be started in any order.
 */
package com.pridalin.android.view.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridalin.android.ApplicationClass
import com.pridalin.android.controller.AdminGraphQLManager
import com.pridalin.android.controller.EncryptedSharedPreferencesManager
import com.pridalin.android.controller.LocaleController
import com.pridalin.android.model.UserContactProvider
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.UserProvider
import com.pridalin.android.rest.service.AccountService
import com.pridalin.android.view.activity.MainActivity
import com.pridalin.android.view.entity.SupportedLanguage
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.CallbackDispatcher2
import unnamed.DispatchFunction

class MainViewModel : ViewModel() {
    
    // LiveData to communicate with Activity
    val userLoginState = MutableLiveData<UserLoginState?>()
    val intercomLoginState = MutableLiveData<Boolean?>()
    /**
     * Posted as (true, false) to ask for the onboarding screens and as (false, true) to ask for
     * the push-notification permission dialog. Nothing is posted when neither applies.
     */
    val onboardingState = MutableLiveData<CheckBoardingScreenPayload>()
    val postLoginCheckState = MutableLiveData<Boolean?>()
    // Posted when the onboarding sheets are done, so the activity can move on.
    val onboardingFinished = MutableLiveData<Unit>()
    // Cleared (false) when the post-login check fails.
    @JvmField val loading = MutableLiveData<Boolean>()
    // Posted when the server rejects the post-login check (HTTP 400).
    @JvmField val postLoginRejected = MutableLiveData<Unit>()

    /**
     * Onboarding needs all three conditions: the stored flag is missing or false, the user is on
     * the free plan, and phone verification is pending. For example, a free-plan user needing
     * verification whose flag is true gets only the push-dialog check.
     */
    fun checkUserOnboardingState(activity: MainActivity) {
        viewModelScope.launch(Dispatchers.IO) {
            val isFreePlan = UserPlansManager.getInstance(activity).apply {
                // Blocks the IO thread until the plans load. A load error is logged and turned
                // into null, so isFreePlan still reads whatever state the manager holds.
                loadPlans().onErrorReturn { Timber.w(it, "Plans not loaded"); null }.toBlocking().first()
            }.isFreePlan()

            val shouldTriggerPhoneVerification = UserProvider.getInstance(activity)
                .getUser().shouldTriggerPhoneVerification()

            // Check if onboarding screens were already displayed before
            val isOnboardingAlreadyDisplayed = EncryptedSharedPreferencesManager
                .getInstance(activity)
                .preferences.getBoolean("ONBOARDING_ALREADY_DISPLAYED_KEY", false)

            Timber.d("Show onboarding screens: isFreePlan: $isFreePlan. " +
                    "shouldTriggerPhoneVerification: $shouldTriggerPhoneVerification. " +
                    "alreadyDisplayed: $isOnboardingAlreadyDisplayed")

            // Show onboarding screens only if they haven't been shown before
            if (!isOnboardingAlreadyDisplayed && isFreePlan && shouldTriggerPhoneVerification) {
                Timber.d("Show onboarding screens")
                onboardingState.postValue(
                    CheckBoardingScreenPayload(true, false)
                )
            } else {
                // Check if we need to show push notification permission dialog
                if (!UserContactProvider.getInstance(activity)
                        .let { UserContactProvider.getPreferences() }
                        .getBoolean("isShowPushNotificationsPermissionDialog", false)) {
                    onboardingState.postValue(
                        CheckBoardingScreenPayload(false, true)
                    )
                }
            }
        }
    }

    /**
     * Returns early, without logging in, when the user id is null or blank, or when no messenger
     * token comes back.
     */
    fun loginWithIntercom(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val userId = UserProvider.getInstance(context).getUserId()
            if (userId == null || userId.isBlank()) {
                return@launch
            }

            // A null at any step of this chain gives a null token, which leads to the skip below.
            val messengerToken = AdminGraphQLManager.getIntercomMessengerToken(context)
                ?.data
                ?.intercomMessengerToken
                ?.token

            if (messengerToken == null || messengerToken.isBlank()) {
                Timber.e("Intercom: Missing messenger JWT, skipping login")
                return@launch
            }

            // Store the messenger JWT on the Intercom user identity
            Intercom.client().setUserJwt(messengerToken)

            val intercomClient = Intercom.client()
            val registration = Registration.create()
            registration.withUserId(userId)
            val attributesBuilder = UserAttributes.Builder()
            val language = SupportedLanguage.fromString(LocaleController.getCurrentLanguage())
            // Intercom gets region-tagged codes for these three languages, such as "zh-CN" for
            // CHINESE_SIMPLIFIED_CN. Every other language passes its own code unchanged.
            val languageOverride = when (language) {
                SupportedLanguage.CHINESE_SIMPLIFIED_CN -> "zh-CN"
                SupportedLanguage.CHINESE_TRADITIONAL_TW -> "zh-TW"
                SupportedLanguage.PORTUGUESE_BR -> "pt-BR"
                else -> language.code
            }
            attributesBuilder.withLanguageOverride(languageOverride)
            registration.withUserAttributes(attributesBuilder.build())

            // The outcome is only logged; no LiveData field is updated on success or failure.
            val callback = object : IntercomStatusCallback {
                override fun onSuccess() {
                    Timber.d("Intercom: Logged in successfully");
                }

                override fun onFailure(intercomError: IntercomError) {
                    Timber.e("Intercom: Error when logging-in. Code: ${intercomError.errorCode}. Message: ${intercomError.errorMessage}")
                }
            }

            // Register the user with Intercom, or update the attributes of an already registered user
            intercomClient.loginIdentifiedUser(registration, callback)
        }
    }

    /**
     * The first handler receives the result and the second receives stream errors.
     */
    fun performPostLoginCheck() {
        viewModelScope.launch(Dispatchers.IO) {
            // The catch only covers failures thrown while building the service or subscribing. One
            // example is the NullPointerException from the !! on a null restClient.
            try {
                val accountService = ApplicationClass.restClient!!.createService(AccountService::class.java)
                accountService.postLoginCheck().subscribe(
                    CallbackDispatcher2(DispatchFunction(this@MainViewModel, 17), 23),
                    CallbackDispatcher2(this@MainViewModel, 24) as rx.functions.Action1<Throwable>
                )
            } catch (e: Exception) {
                // These failures are logged at info level and otherwise ignored, so the screen
                // carries on.
                Timber.i(e, "MainViewModel: Exception during post-login check, but continuing normally")
            }
        }
    }
}
