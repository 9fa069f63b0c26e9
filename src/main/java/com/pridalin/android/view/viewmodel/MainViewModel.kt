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
import io.intercom.android.sdk.api.DeDuper
import io.intercom.android.sdk.api.UserUpdateRequest
import io.intercom.android.sdk.identity.Registration
import io.intercom.android.sdk.identity.UserIdentityStore
import io.intercom.android.sdk.logger.LumberMill
import io.intercom.android.sdk.utilities.AttributeSanitiser
import java.util.Collections
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.CallbackDispatcher2
import unnamed.DispatchFunction

/**
 * Every job runs on Dispatchers.IO inside viewModelScope, so unfinished work is cancelled when the
 * view model is cleared. Results reach the activity only through the LiveData fields.
 */
class MainViewModel : ViewModel() {
    
    // LiveData to communicate with Activity
    val userLoginState = MutableLiveData<UserLoginState?>()
    val intercomLoginState = MutableLiveData<Boolean?>()
    val onboardingState = MutableLiveData<CheckBoardingScreenPayload>()
    val postLoginCheckState = MutableLiveData<Boolean?>()

    fun checkUserOnboardingState(activity: MainActivity) {
        viewModelScope.launch(Dispatchers.IO) {
            val isFreePlan = UserPlansManager.getInstance(activity).apply {
                loadPlans()
            }.isFreePlan()

            val shouldTriggerPhoneVerification = UserProvider.getInstance(activity)
                .getUser().shouldTriggerPhoneVerification()

            // Check if onboarding screens were already displayed before
            val isOnboardingAlreadyDisplayed = EncryptedSharedPreferencesManager
                .getInstance(activity)
                .preferences.getBoolean("ONBOARDING_ALREADY_DISPLAYED_KEY", false)

            Timber.a("Show onboarding screens: isFreePlan: $isFreePlan. " +
                    "shouldTriggerPhoneVerification: $shouldTriggerPhoneVerification. " +
                    "alreadyDisplayed: $isOnboardingAlreadyDisplayed")

            // Show onboarding screens only if they haven't been shown before
            if (!isOnboardingAlreadyDisplayed && isFreePlan && shouldTriggerPhoneVerification) {
                Timber.a("Show onboarding screens")
                // postValue is required here because this runs on an IO thread, where setValue
                // would throw.
                onboardingState.postValue(
                    CheckBoardingScreenPayload(true, false)
                )
            } else {
                // Check if we need to show push notification permission dialog
                if (!UserContactProvider.getInstance(activity)
                        .preferences
                        .getBoolean("isShowPushNotificationsPermissionDialog", false)) {
                    onboardingState.postValue(
                        CheckBoardingScreenPayload(false, true)
                    )
                }
            }
        }
    }

    /**
     * Stores the messenger JWT on the Intercom identity, then either registers the user or updates
     * the attributes of the current one. The outcome is only logged through the callback.
     */
    fun loginWithIntercom(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val userId = UserProvider.getInstance(context).getUserId()
            // Without a non-blank user id, the coroutine just ends. No Intercom call is made and
            // no callback or LiveData is triggered.
            if (userId == null || userId.isBlank()) {
                return@launch
            }

            val messengerToken = AdminGraphQLManager.getIntercomMessengerToken(context)
                ?.data
                ?.intercomMessengerToken
                ?.token

            // A missing or blank token stops the login before any identity or registration work.
            if (messengerToken == null || messengerToken.isBlank()) {
                Timber.c("Intercom: Missing messenger JWT, skipping login")
                return@launch
            }

            // Store the messenger JWT on the Intercom user identity
            val intercom = Intercom.client()
            val userIdentity = intercom.f
            if (messengerToken.isEmpty()) {
                LumberMill.a.e("The JWT you sent us to verify was empty, we will not be able to authenticate your requests without a valid JWT.")
            } else {
                userIdentity.a()
                // If the stored value already equals the new token, nothing is written or
                // persisted.
                if (userIdentity.d == messengerToken) {
                    LumberMill.a.c("The JWT set matches the existing user identity JWT value")
                } else {
                    // The reset call happens only when i(messengerToken) returns true, and it runs
                    // before the new token is stored.
                    if (userIdentity.i(messengerToken)) {
                        intercom.h.a()
                    }
                    userIdentity.a()
                    userIdentity.d = messengerToken
                    userIdentity.a.b(
                        UserIdentityStore.UserFields(
                            userIdentity.e, userIdentity.f, userIdentity.h, userIdentity.i,
                            userIdentity.c, messengerToken, userIdentity.j
                        )
                    )
                }
            }

            val intercomClient = Intercom.client()
            val registration = Registration()
            registration.b(userId)
            val attributesBuilder = UserAttributes.Builder()
            val language = SupportedLanguage.fromString(LocaleController.getCurrentLanguage())
            // These three languages need region-qualified codes. Every other language sends its
            // own code unchanged.
            val languageOverride = when (language) {
                SupportedLanguage.CHINESE_SIMPLIFIED_CN -> "zh-CN"
                SupportedLanguage.CHINESE_TRADITIONAL_TW -> "zh-TW"
                SupportedLanguage.PORTUGUESE_BR -> "pt-BR"
                else -> language.code
            }
            attributesBuilder.a.put("language_override", languageOverride)
            registration.a(UserAttributes(attributesBuilder))

            val callback = object : IntercomStatusCallback {
                override fun onSuccess() {
                    Timber.a("Intercom: Logged in successfully");
                }

                override fun onFailure(intercomError: IntercomError) {
                    Timber.c("Intercom: Error when logging-in. Code: ${intercomError.a}. Message: ${intercomError.b}")
                }
            }

            // A registration needs at least one identifier
            if (registration.c.isEmpty()) {
                if (registration.b.isEmpty()) {
                    LumberMill.a.b("Failed to register user. You need to provide a user identifier, an email address, or both. ")
                    callback.onFailure(
                        IntercomError(
                            1007,
                            "Failed to register user. You need to provide unique user identifier, an email address, or both."
                        )
                    )
                    return@launch
                }
            }

            // Register the user with Intercom, or update the attributes of an already registered user
            if (!intercomClient.f.c()) {
                if (intercomClient.f.d() && intercomClient.f.f(registration)) {
                    intercomClient.b.get().f(intercomClient.e.get().D)
                    intercomClient.f.h()
                    Intercom.client().logout()
                    // Success is reported right away, before the posted task has run.
                    callback.onSuccess()
                } else {
                    intercomClient.a(registration, callback)
                }
            } else {
                intercomClient.f.a()
                // Attributes are updated in place only when both registration fields match the
                // current identity. Any mismatch registers again through a(registration,
                // callback).
                if (registration.b == intercomClient.f.i) {
                    intercomClient.f.a()
                    if (registration.c == intercomClient.f.h) {
                        val attributes = registration.d
                        if (attributes != null && !attributes.a()) {
                            LumberMill.a.c("We already have a registered user. Updating this user with the attributes provided.")
                            // Falls back to an empty mutable map so the removals and putAll below
                            // never work on null.
                            val attributeMap: MutableMap<String, Any?> = registration.d?.b() ?: mutableMapOf()
                            // Under this branch, "email" and "user_id" are dropped before sending.
                            // remove() returns the dropped value, so the log shows what was
                            // discarded.
                            if (intercomClient.f.e()) {
                                val twig = AttributeSanitiser.a
                                if (attributeMap.containsKey("email")) {
                                    twig.b(
                                        String.format(
                                            "You cannot update the email of an anonymous user. Please call registerIdentified user instead. The email: %s was NOT applied",
                                            attributeMap.remove("email")
                                        )
                                    )
                                }
                                if (attributeMap.containsKey("user_id")) {
                                    twig.b(
                                        String.format(
                                            "You cannot update the user_id of an anonymous user. Please call registerIdentified user instead. The user_id: %s was NOT applied",
                                            attributeMap.remove("user_id")
                                        )
                                    )
                                }
                            }

                            // Skip the update when the attributes were already sent
                            var shouldUpdate = true
                            val deDuper = intercomClient.a
                            synchronized(deDuper) {
                                deDuper.a()
                                // Nothing is sent when the map is empty or holds only an empty
                                // "custom_attributes" map. Collections.EMPTY_MAP equals any empty
                                // map, so {"custom_attributes": {}} counts as nothing to send.
                                if (attributeMap.isNotEmpty() && (attributeMap.size != 1
                                            || Collections.EMPTY_MAP != attributeMap["custom_attributes"])) {
                                    // The update is skipped only when all three de-duper checks
                                    // agree. If any one of them fails, the request is still sent.
                                    if (!deDuper.d(attributeMap) && deDuper.a.isNotEmpty() && !deDuper.c()) {
                                        shouldUpdate = false
                                    }
                                } else {
                                    shouldUpdate = false
                                }
                            }

                            if (shouldUpdate) {
                                val attributeDeDuper = intercomClient.a
                                synchronized(attributeDeDuper) {
                                    attributeDeDuper.a()
                                    if (attributeDeDuper.c()) {
                                        attributeDeDuper.a.clear()
                                        attributeDeDuper.e = System.currentTimeMillis()
                                    }
                                    // This covers the case where c() was false but e had never
                                    // been set. Either way, e is non-zero after this point.
                                    if (attributeDeDuper.e == 0L) {
                                        attributeDeDuper.e = System.currentTimeMillis()
                                    }
                                    val cachedCustomAttributes = DeDuper.b(attributeDeDuper.a)
                                    val newCustomAttributes = DeDuper.b(attributeMap)
                                    // The two values above are read before putAll, which replaces
                                    // the whole cached "custom_attributes" entry. The merge below
                                    // keeps cached keys and lets new values win. For example,
                                    // cached {a=1, b=2} plus new {b=3} gives {a=1, b=3}.
                                    attributeDeDuper.a.putAll(attributeMap)
                                    if (cachedCustomAttributes != null && newCustomAttributes != null) {
                                        val mergedCustomAttributes = HashMap<Any?, Any?>(cachedCustomAttributes)
                                        mergedCustomAttributes.putAll(newCustomAttributes)
                                        attributeDeDuper.a["custom_attributes"] = mergedCustomAttributes
                                    }
                                    attributeDeDuper.e()
                                }
                                val request = UserUpdateRequest.a(
                                    false,
                                    intercomClient.i.n.value.isBackgrounded,
                                    attributeMap,
                                    false
                                )
                                intercomClient.g.get().a(request, callback)
                            } else {
                                // Having nothing new to send still reports success to the
                                // callback.
                                callback.onSuccess()
                            }
                        } else {
                            LumberMill.a.c("The user is already registered with the same email and user id, skipping API call")
                            callback.onSuccess()
                        }
                    } else {
                        LumberMill.a.c("The user is already registered with a different email or user id")
                        intercomClient.a(registration, callback)
                    }
                } else {
                    LumberMill.a.c("The user is already registered with a different email or user id")
                    intercomClient.a(registration, callback)
                }
            }
        }
    }

    /**
     * Only exceptions thrown while creating the service or starting the call are caught here. The
     * call's outcome goes to the two callbacks passed in.
     */
    fun performPostLoginCheck() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val accountService = ApplicationClass.getRestClient().createService(AccountService::class.java)
                accountService.postLoginCheck().n(
                    CallbackDispatcher2(DispatchFunction(this@MainViewModel, 17), 23),
                    CallbackDispatcher2(this@MainViewModel, 24)
                )
            } catch (e: Exception) {
                Timber.i(e, "MainViewModel: Exception during post-login check, but continuing normally")
            }
        }
    }
}
