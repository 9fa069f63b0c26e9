/*
 * Stores the AppAuth AuthState as JSON in encrypted preferences, mirrors it to other apps through
 * AuthStateContentProvider, and hands out access tokens. requestToken answers at once when the
 * stored token is fresh or absent. Otherwise it queues the callback and starts a single refresh,
 * guarded by refreshInProgress under the pendingCallbacks lock. When the refresh ends,
 * notifyCallbacks empties the queue and gives one shared result to every queued callback on the
 * main thread, and getTokenBlocking waits on this from worker threads.
 */
package com.pridalin.android.model

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.core.content.edit

import com.pridalin.android.controller.AuthManager
import com.pridalin.android.controller.EncryptedSharedPreferencesManager
import com.pridalin.android.model.AuthStateContentProvider

import java.net.HttpURLConnection
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

import org.json.JSONException

import timber.log.Timber

class TokenProvider(private val context: Context) {

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Read and written in this class only while the pendingCallbacks lock is held, so one refresh
     * serves a whole batch of waiting callbacks.
     */
    @JvmField var refreshInProgress = false
    @JvmField val pendingCallbacks = ArrayList<TokenCallback>()

    companion object {
        // Keeps the context from the first getInstance call, and later contexts are ignored.
        private var instance: TokenProvider? = null

        fun getInstance(context: Context): TokenProvider {
            if (instance == null) {
                instance = TokenProvider(context)
            }
            return instance!!
        }

        // Never starts a refresh, and returns null when no instance exists, nothing is stored or
        // the token needs refreshing.
        @JvmStatic fun getAccessToken(): String? 
        {
            return instance?.loadAuthState()
                ?.takeUnless { it.needsTokenRefresh }
                ?.accessToken
        }
    }

    interface TokenCallback {
        fun onSuccess(token: String?)
        @Throws(NeedToLogOutException::class)
        fun onError(code: Int)
    }

    fun notifyCallbacks(token: String?, errorCode: Int?) {
        // Take a snapshot of the pending callbacks under the lock
        val callbacksSnapshot: ArrayList<TokenCallback>
        // Snapshot and clear share the lock, so a callback added after this point waits for the
        // next refresh rather than being dropped or called twice.
        synchronized(pendingCallbacks) {
            callbacksSnapshot = ArrayList(pendingCallbacks)
            pendingCallbacks.clear()
        }
        mainHandler.post {
            // A null token with a null code counts as success, so notifyCallbacks(null, null)
            // gives onSuccess(null), the same answer requestToken gives when nothing is stored.
            if (token != null || errorCode == null) {
                callbacksSnapshot.forEach { it.onSuccess(token) }
            } else {
                callbacksSnapshot.forEach { it.onError(errorCode) }
            }
        }
    }

    // ---- AppAuth state helpers ----
    fun loadAuthState(): AuthState? {
        val json = EncryptedSharedPreferencesManager.getInstance(context)
            .sharedPreferences.getString("auth_state", null) ?: return null
        return AuthState.jsonDeserialize(json)
    }

    fun saveAuthState(state: AuthState) {
        EncryptedSharedPreferencesManager.getInstance(context)
            .sharedPreferences
            .edit { putString("auth_state", state.jsonSerializeString()) }
        
        // Also share with other apps
        try {
            // The local copy is already written, so a failed share only logs and the state stays
            // usable here.
            AuthStateContentProvider.shareAuthState(context, state.jsonSerializeString())
        } catch (e: Exception) {
            Timber.d(e, "Failed to share AuthState with other apps")
        }
    }
    
    /**
     * Clear authentication state from this app and all shared locations
     */
    fun clearAuthState() {
        // Clear from local SharedPreferences
        EncryptedSharedPreferencesManager.getInstance(context)
            .sharedPreferences
            .edit { remove("auth_state") }
        
        // Clear from shared content provider
        try {
            AuthStateContentProvider.clearSharedAuthState(context)
        } catch (e: Exception) {
            Timber.d(e, "Failed to clear shared AuthState")
        }
        
        Timber.d("AuthState cleared from all locations")
    }

    /**
     * Takes the AuthState that another app shares through its provider. True when it is
     * authorized; it is then stored here too.
     */
    fun restoreAuthStateFromApp(sourceAppPackage: String): Boolean {
        val json = AuthStateContentProvider.retrieveSharedAuthState(context, sourceAppPackage) ?: return false
        val state = try {
            AuthState.jsonDeserialize(json)
        } catch (e: JSONException) {
            Timber.w(e, "Shared AuthState from $sourceAppPackage is not readable")
            return false
        }
        // An unauthorized shared state is not stored and leaves the local state as it was.
        if (!state.isAuthorized) return false
        saveAuthState(state)
        return true
    }

    /**
     * A missing or fresh token calls back at once on the caller's thread, while a refresh answers
     * later on the main thread.
     */
    fun requestToken(callback: TokenCallback) {
        val state = loadAuthState()
        if (state == null) {
            callback.onSuccess(null)
            return
        }
        if (state.needsTokenRefresh) {
            synchronized(pendingCallbacks) {
                pendingCallbacks.add(callback)
                if (!refreshInProgress) {
                    refreshInProgress = true
                    refreshToken()
                }
            }
        } else {
            callback.onSuccess(state.accessToken)
        }
    }

    /**
     * Must not run on the main thread: the result is posted there, so waiting would block its own
     * delivery until the 10-second timeout, and the method would return null.
     */
    @Throws(InterruptedException::class)
    fun getTokenBlocking(): String? {
        val state = loadAuthState() ?: return null
        if (!state.needsTokenRefresh) return state.accessToken

        val latch = CountDownLatch(1)
        var result: String? = null

        requestToken(object : TokenCallback {
            override fun onSuccess(token: String?) {
                result = token
                latch.countDown()
            }

            override fun onError(code: Int) {
                latch.countDown()
                // Only codes whose decimal form starts with 2, or the code 1, throw; the 401 that
                // refreshToken reports just leaves result null, and the latch is already released.
                if (code.toString().startsWith("2") || code == 1) {
                    throw NeedToLogOutException()
                }
            }
        })

        latch.await(10, TimeUnit.SECONDS)
        return result
    }

    /**
     * Acts only while the given token is still the stored one, so an old token cannot discard a
     * newer one. The refresh token is kept and the access token removed, so the next requestToken
     * refreshes.
     */
    @Synchronized
    fun invalidateToken(token: String) {
        val state = loadAuthState()
        if (state != null && token == state.accessToken) {
            state.update(
                TokenResponse.Builder(state.lastTokenResponse!!.request)
                    .setAccessToken(null)
                    .setRefreshToken(state.refreshToken)
                    .build(),
                null
            )
            saveAuthState(state)
            Timber.d("Token invalidated in AuthState")
        }
    }

    fun isAuthenticated(): Boolean {
        return loadAuthState() != null && loadAuthState()?.isAuthorized == true
    }

    /**
     * Each exit clears refreshInProgress under the lock, so a later requestToken can start a new
     * refresh.
     */
    private fun refreshToken() {
        val state = loadAuthState()
        if (state == null) {
            Timber.w("AuthState is null, treating user as unauthenticated.")
            synchronized(pendingCallbacks) {
                refreshInProgress = false
                notifyCallbacks(null, null)
            }
            return
        }
        // A sign-in by token exchange has no authorization response: its refresh goes to the stored configuration's token endpoint.
        val request = if (state.lastAuthorizationResponse != null) state.createTokenRefreshRequest() else TokenRequest.Builder(state.authorizationServiceConfiguration!!, state.lastTokenResponse!!.request.clientId).setGrantType(GrantTypeValues.REFRESH_TOKEN).setRefreshToken(state.refreshToken).build()
        val authorizationService = AuthorizationService(context, AuthManager.appAuthConfiguration())
        authorizationService.performTokenRequest(
            request
        ) { response: TokenResponse?, _: AuthorizationException? ->
            try {
                // The exception argument is ignored, and each failed response reaches all queued
                // callbacks as HTTP 401.
                if (response?.request != null && response.accessToken != null) {
                    state.update(response, null)
                    saveAuthState(state)
                    val access = response.accessToken ?: ""
                    synchronized(pendingCallbacks) {
                        refreshInProgress = false
                        notifyCallbacks(access, null)
                    }
                } else {
                    synchronized(pendingCallbacks) {
                        refreshInProgress = false
                        notifyCallbacks(null, HttpURLConnection.HTTP_UNAUTHORIZED)
                    }
                }
            } catch (e: Throwable) {
                // Also cleared if saving or notifying throws, so later requests can start a new
                // refresh.
                synchronized(pendingCallbacks) { refreshInProgress = false }
                throw e
            } finally {
                authorizationService.dispose()
            }
        }
    }
}
