package com.pridalin.android.util

import android.util.Log
import io.sentry.Breadcrumb
import io.sentry.IScope
import io.sentry.Sentry
import io.sentry.SentryLevel

/**
 * Reports to Sentry. The calls take an android.util.Log priority, a tag, a message, an optional
 * throwable and the back end's X-Request-ID (when the report is about a response). A priority of
 * WARN or above is sent as an event (the throwable when there is one, else the message); a lower
 * one is kept as a breadcrumb that goes with the next event. Before Sentry is set up (and with no
 * DSN) the calls do nothing.
 */
object SentryUtils {

    @JvmStatic
    fun log(priority: Int, tag: String?, message: String?, throwable: Throwable?, requestId: String?) {
        if (priority < Log.WARN) {
            addBreadcrumb(priority, tag, message, throwable, requestId)
            return
        }
        val scopeCallback = { scope: IScope ->
            scope.level = levelOf(priority)
            if (tag != null) scope.setTag("tag", tag)
            if (requestId != null) scope.setTag("request_id", requestId)
            if (throwable != null && message != null) scope.setExtra("message", message)
        }
        if (throwable != null) {
            Sentry.captureException(throwable, scopeCallback)
        } else {
            Sentry.captureMessage(message ?: "", levelOf(priority), scopeCallback)
        }
    }

    /** A step worth knowing when a later event comes, kept as an INFO breadcrumb. */
    @JvmStatic
    fun log(message: String) {
        addBreadcrumb(Log.INFO, null, message, null, null)
    }

    @JvmStatic
    fun captureMessage(priority: Int, tag: String?, message: String?, throwable: Throwable?, requestId: String?) =
        log(priority, tag, message, throwable, requestId)

    @JvmStatic
    fun logError(priority: Int, tag: String?, message: String?, throwable: Throwable?, requestId: String?) =
        log(priority, tag, message, throwable, requestId)

    @JvmStatic
    fun addBreadcrumb(message: String) = log(message)

    @JvmStatic
    fun addBreadcrumb(priority: Int, category: String?, message: String?, throwable: Throwable?, requestId: String?) {
        val breadcrumb = Breadcrumb()
        breadcrumb.level = levelOf(priority)
        breadcrumb.message = message
        if (category != null) breadcrumb.category = category
        if (throwable != null) breadcrumb.setData("throwable", throwable.toString())
        if (requestId != null) breadcrumb.setData("request_id", requestId)
        Sentry.addBreadcrumb(breadcrumb)
    }

    @JvmStatic
    fun logBreadcrumb(priority: Int, category: String?, message: String?, throwable: Throwable?, requestId: String?) =
        addBreadcrumb(priority, category, message, throwable, requestId)

    private fun levelOf(priority: Int): SentryLevel = when {
        priority >= Log.ASSERT -> SentryLevel.FATAL
        priority >= Log.ERROR -> SentryLevel.ERROR
        priority >= Log.WARN -> SentryLevel.WARNING
        priority >= Log.INFO -> SentryLevel.INFO
        else -> SentryLevel.DEBUG
    }
}
