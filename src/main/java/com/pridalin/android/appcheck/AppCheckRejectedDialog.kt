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
}
