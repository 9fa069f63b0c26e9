package com.pridalin.android.controller

import com.pridalin.android.appcheck.AppCheckFailure
import com.pridalin.android.appcheck.AppCheckThrottledException
import retrofit2.HttpException

/** The failures of a phone verification request that the screen answers with its own message. */
enum class PhoneVerificationRequestError {
    APP_CHECK_REJECTED,
    TOO_MANY_ATTEMPTS,
    SERVICE_UNAVAILABLE;

    companion object {
        /**
         * Sorts [e]: a rejected App Check attestation anywhere in the cause chain, App Check
         * throttling or HTTP 429, and HTTP 503. Null for any other error.
         */
        @JvmStatic
        fun from(e: Throwable): PhoneVerificationRequestError? {
            var cause: Throwable? = e
            while (cause != null) {
                if (AppCheckFailure.attestationRejectedPattern.containsMatchIn(cause.message ?: "")) {
                    return APP_CHECK_REJECTED
                }
                if (cause is AppCheckThrottledException) return TOO_MANY_ATTEMPTS
                cause = cause.cause
            }
            return when ((e as? HttpException)?.code()) {
                429 -> TOO_MANY_ATTEMPTS
                503 -> SERVICE_UNAVAILABLE
                else -> null
            }
        }
    }
}
