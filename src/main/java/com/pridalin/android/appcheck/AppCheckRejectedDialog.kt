package com.pridalin.android.appcheck

import android.app.Activity

/**
 * The App Check rejection dialog's actions. A rejected attestation is handled as at startup: the
 * startup check's showAttestationError runs Play Integrity's remediation on the screen (Play's
 * dialog when the failure is remediable, else the app's own integrity dialog).
 */
object AppCheckRejectedDialog {

    @JvmStatic
    fun handleRejection(activity: Activity) {
        AppCheckStartup.check.value.showAttestationError.invoke(activity)
    }

    /**
     * The rejection shown from a screen (the phone verification step): the same remediation. The
     * integrity dialogs link to no support; [supportShown] tells that the screen's own support block
     * is on view, which stays the way to support.
     */
    @JvmStatic
    fun show(activity: Activity, supportShown: Boolean) {
        handleRejection(activity)
    }
}
