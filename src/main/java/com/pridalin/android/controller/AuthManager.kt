package com.pridalin.android.controller

import android.content.Context
import android.net.Uri
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The app's OpenID sign-in (AppAuth) against the identity server's "main" realm: the screens
 * build their authorization requests with context and launch them through authService; the
 * code exchange goes through TokenExchangeCallback; logout ends the server session.
 */
class AuthManager(context: Context) {

    @JvmField
    val context: Context = context.applicationContext ?: context

    @JvmField
    val authService: AuthorizationService = AuthorizationService(this.context, appAuthConfiguration())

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
        /** The sign-in server: the setting auth_server_url where one is set, else the real service. */
        @JvmStatic
        val authServerUrl: String
            get() = System.getProperty("auth_server_url", "https://id.auth-service.example")

        /** The realm's logout endpoint, on the same server as the sign-in requests. */
        @JvmStatic
        val LOGOUT_ENDPOINT: String
            get() = "$authServerUrl/realms/main/protocol/openid-connect/logout"

        /**
         * AppAuth's configuration: its default (https only, an https issuer) for an https sign-in
         * server. A sign-in server set to plain http (a stand-in on this machine) is reached as set,
         * and only it; every other address still needs https.
         */
        @JvmStatic
        fun appAuthConfiguration(): AppAuthConfiguration {
            val server = Uri.parse(authServerUrl)
            if (server.scheme == "https") return AppAuthConfiguration.DEFAULT
            return AppAuthConfiguration.Builder()
                .setConnectionBuilder { uri ->
                    if (uri.scheme == "http" && uri.host == server.host && uri.port == server.port) {
                        URL(uri.toString()).openConnection() as HttpURLConnection
                    } else {
                        DefaultConnectionBuilder.INSTANCE.openConnection(uri)
                    }
                }
                .setSkipIssuerHttpsCheck(true)
                .build()
        }
    }
}
