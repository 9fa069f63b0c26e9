package com.pridalin.android.appcheck

/**
 * How a startup App Check failure is sorted: a rejected attestation (the app or device did not
 * pass) or a transient failure (network, quota), which is ignored.
 */
enum class AppCheckFailure {
    TRANSIENT,
    ATTESTATION_REJECTED;

    companion object {
        /** Messages of the back end's and Play Integrity's rejections. */
        @JvmField
        val attestationRejectedPattern = Regex("attestation (was )?rejected|app (is )?not recognized|unlicensed|PERMISSION_DENIED", RegexOption.IGNORE_CASE)
    }
}
