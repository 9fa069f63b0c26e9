package com.pridalin.android.appcheck

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.android.play.core.integrity.model.IntegrityDialogTypeCode
import com.pridalin.android.R
import com.pridalin.android.util.SentryUtils
import unnamed.CallbackDispatcher2
import unnamed.DispatchFunction

/**
 * Play Integrity remediation at startup: a failed integrity request shows Google Play's dialog
 * when the failure is remediable (DispatchFunction kind 6 reads its response code), otherwise
 * the app's own dialog.
 */
object IntegrityRemediation {
    private const val TAG = "AppCheck"

    @JvmStatic
    fun log(message: String, throwable: Throwable?) {
        SentryUtils.log(4, TAG, message, throwable, null)
    }

    @JvmStatic
    fun logError(message: String, throwable: Throwable?) {
        SentryUtils.log(6, TAG, message, throwable, null)
    }

    @JvmStatic
    fun logFailure(message: String, throwable: Throwable?) {
        SentryUtils.log(5, TAG, message, throwable, null)
    }

    /** Shows Play's integrity dialog for the given response. */
    @JvmStatic
    fun showRemediationDialog(
        activity: Activity,
        manager: StandardIntegrityManager,
        response: StandardIntegrityManager.StandardIntegrityDialogRequest.StandardIntegrityResponse
    ) {
        val request = StandardIntegrityManager.StandardIntegrityDialogRequest.builder()
            .setActivity(activity)
            .setTypeCode(IntegrityDialogTypeCode.GET_INTEGRITY)
            .setStandardIntegrityResponse(response)
            .build()
        manager.showDialog(request)
            .addOnSuccessListener { code -> DispatchFunction(activity, 6).invoke(code) }
            .addOnFailureListener(CallbackDispatcher2(activity, 0))
    }

    /** Play's dialog was not available or failed: the user is asked to fix the device himself. */
    @JvmStatic
    fun startRemediation(activity: Activity) {
        showIntegrityDialog(activity)
    }

    /** The flow goes on with the app's own dialog. */
    @JvmStatic
    fun continueWithoutRemediation(activity: Activity) {
        showIntegrityDialog(activity)
    }

    /** The app's own dialog about a failed integrity check. */
    @JvmStatic
    fun showIntegrityDialog(activity: Activity) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.integrity_failed_title)
            .setMessage(R.string.integrity_failed_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
