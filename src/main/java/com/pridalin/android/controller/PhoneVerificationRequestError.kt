package com.pridalin.android.controller

import com.pridalin.android.appcheck.AppCheckFailure
import com.pridalin.android.appcheck.AppCheckThrottledException
import com.pridalin.android.rest.exception.RateLimitException
import retrofit2.HttpException

/** Why a phone verification request failed, as far as the screen words it differently. */
enum class PhoneVerificationRequestError {
    APP_CHECK_REJECTED,
    TOO_MANY_ATTEMPTS,
    SERVICE_UNAVAILABLE,
    OTHER;

    companion object {
        /**
         * Throttling (App Check's, a rate-limit error or HTTP 429) is checked first, then an App
         * Check rejection (HTTP 403 or a rejection message), then HTTP 503; anything else is OTHER.
         */
        @JvmStatic
        fun from(e: Throwable): PhoneVerificationRequestError = when {
            e is AppCheckThrottledException || e is RateLimitException || (e is HttpException && e.code() == 429) ->
                TOO_MANY_ATTEMPTS
            (e is HttpException && e.code() == 403) ||
                AppCheckFailure.attestationRejectedPattern.containsMatchIn(e.message.orEmpty()) -> APP_CHECK_REJECTED
            e is HttpException && e.code() == 503 -> SERVICE_UNAVAILABLE
            else -> OTHER
        }
    }
}
