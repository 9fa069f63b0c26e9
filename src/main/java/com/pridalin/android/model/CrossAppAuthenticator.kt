/*
 * Tries to sign in by reusing auth state from another app, but only when TokenProvider reports no
 * current session, and maps the outcome onto AuthenticationResult.
 */
package com.pridalin.android.model

import android.content.Context
import timber.log.Timber

class CrossAppAuthenticator(private val context: Context) {

    enum class AuthenticationResult {
        ALREADY_AUTHENTICATED,
        SUCCESS_FROM_OTHER_APP,
        NO_SHARED_AUTH_AVAILABLE
    }

    fun authenticateFromSourceApp(sourceAppPackage: String): AuthenticationResult {
        val tokenProvider = TokenProvider.Companion.getInstance(context)

        // Checking this first means an existing session is never replaced by another app's state.
        if (tokenProvider.isAuthenticated()) {
            return AuthenticationResult.ALREADY_AUTHENTICATED
        }

        Timber.d("Trying to authenticate from specific app: $sourceAppPackage")
        return if (tokenProvider.restoreAuthStateFromApp(sourceAppPackage)) {
            AuthenticationResult.SUCCESS_FROM_OTHER_APP
        } else {
            AuthenticationResult.NO_SHARED_AUTH_AVAILABLE
        }
    }
}
