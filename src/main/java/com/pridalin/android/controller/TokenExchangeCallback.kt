package com.pridalin.android.controller

import com.pridalin.android.model.TokenProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

/**
 * Receives the tokens for an authorization code. On success the new AuthState (authorization
 * response plus tokens) is stored through TokenProvider; the callback then gets the state, or the
 * exception when the exchange failed, on the main thread of the given scope.
 */
class TokenExchangeCallback(
    private val authManager: AuthManager,
    private val authorizationResponse: AuthorizationResponse,
    private val scope: CoroutineScope,
    private val callback: (AuthState?, AuthorizationException?) -> Unit
) : AuthorizationService.TokenResponseCallback {

    override fun onTokenRequestCompleted(response: TokenResponse?, ex: AuthorizationException?) {
        val state = if (response != null) {
            AuthState(authorizationResponse, response, ex).also {
                TokenProvider.getInstance(authManager.context).saveAuthState(it)
            }
        } else null
        scope.launch(Dispatchers.Main) { callback(state, ex) }
    }
}
