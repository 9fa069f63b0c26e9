package com.pridalin.android.appcheck

/** App Check token requests are throttled on this device; the original error is the cause. */
class AppCheckThrottledException(message: String, cause: Throwable?) : Exception(message, cause)
