package com.pridalin.android.appcheck

import android.app.Activity
import com.google.android.gms.tasks.Task
import unnamed.DispatchFunction2

/**
 * Asks for an App Check token once, when the first supported screen resumes (ApplicationClass
 * drives this from its activity callbacks). A rejected attestation is reported through
 * onAttestationRejected and shown once on the current screen through showAttestationError; a
 * transient failure is ignored (DispatchFunction2 kind 6 sorts the failure).
 */
class AppCheckStartupCheck(
    private val tokenRequest: () -> Task<*>,
    private val supportedActivity: (Activity) -> Boolean,
    @JvmField val showAttestationError: (Activity) -> Unit,
    @JvmField val onAttestationRejected: (Throwable) -> Unit,
) {
    @JvmField var currentActivity: Activity? = null
    @JvmField var isReady = true
    @JvmField var isCheckStarted = false
    @JvmField var attestationRejected = false
    @JvmField var errorShown = false

    fun isSupportedActivity(activity: Activity): Boolean = supportedActivity(activity)

    /** Requests the token; a failure goes to the sorting handler, a token needs nothing more. */
    fun runStartupCheck(activity: Activity) {
        currentActivity = activity
        val handler = DispatchFunction2(this, 6)
        tokenRequest().addOnFailureListener { e -> handler.invoke(e) }
    }
}
