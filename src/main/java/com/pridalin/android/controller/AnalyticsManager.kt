package com.pridalin.android.controller

import android.content.Context
import android.os.Bundle
import timber.log.Timber

/**
 * Reports the app's analytics events (AnalyticsEvent). No analytics back end is reached from
 * here: each event is written to the log with its parameters. The user id for Firebase Analytics
 * is set by the account code itself (AccountPersister, LogoutSession).
 */
object AnalyticsManager {

    /** Logs the event under its reported name, with the parameters when given. */
    @JvmStatic
    fun logEvent(context: Context, event: AnalyticsEvent, params: Bundle?) {
        val values = params?.keySet()?.joinToString(", ") { "$it=${params.get(it)}" } ?: ""
        Timber.i("Analytics event %s {%s}", event.value, values)
    }

    /** Same as logEvent; some callers use this name. */
    @JvmStatic
    fun trackEvent(context: Context, event: AnalyticsEvent, params: Bundle?) {
        logEvent(context, event, params)
    }
}
