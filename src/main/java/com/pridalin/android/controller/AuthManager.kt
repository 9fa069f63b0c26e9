package com.pridalin.android.controller

import android.content.Context
import net.openid.appauth.AuthorizationService
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber
import java.io.IOException

/**
 * The app's OpenID sign-in (AppAuth) against the identity server's "main" realm: the screens
 * build their authorization requests with context and launch them through authService; the
 * code exchange goes through TokenExchangeCallback; logout ends the server session.
 */
class AuthManager(context: Context) {

    @JvmField
    val context: Context = context.applicationContext ?: context

    @JvmField
    val authService: AuthorizationService = AuthorizationService(this.context)

    /**
     * Ends the server session that the refresh token belongs to. Blocking (callers run it off the
     * main thread); true when the server accepted it, false when it refused or could not be
     * reached.
     */
    fun logout(refreshToken: String): Boolean {
        val request = Request.Builder()
            .url(LOGOUT_ENDPOINT)
            .post(FormBody.Builder().add("refresh_token", refreshToken).build())
            .build()
        return try {
            OkHttpClient().newCall(request).execute().use { it.isSuccessful }
        } catch (e: IOException) {
            Timber.w(e, "Logout request failed")
            false
        }
    }

    companion object {
        /** The realm's logout endpoint, as the sign-in requests name it. */
        const val LOGOUT_ENDPOINT = "https://id.auth-service.example/realms/main/protocol/openid-connect/logout"
    }
}
