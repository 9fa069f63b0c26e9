package com.pridalin.android.controller

import com.pridalin.android.model.TokenProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse

/**
 * Receives the tokens for an authorization code. On success the new AuthState (authorization
 * response plus tokens) is stored through TokenProvider, the server's post-login check runs and
 * the account is loaded into UserProvider; the callback then gets (true, null), or (false, the
 * error) when the exchange, the check (HTTP 400: no licence) or the account failed, on the main
 * thread of the given scope.
 */
class TokenExchangeCallback(
    private val authManager: AuthManager,
    private val authorizationResponse: AuthorizationResponse,
    private val scope: CoroutineScope,
    private val callback: (Boolean, Throwable?) -> Any?
) : AuthorizationService.TokenResponseCallback {

    override fun onTokenRequestCompleted(response: TokenResponse?, ex: AuthorizationException?) {
        if (response == null) {
            scope.launch(Dispatchers.Main) { callback(false, ex) }
            return
        }
        TokenProvider.getInstance(authManager.context).saveAuthState(AuthState(authorizationResponse, response, ex))
        scope.launch(Dispatchers.IO) {
            val error = try {
                val accountManager = AccountManager.getInstance(authManager.context)
                accountManager.api.postLoginCheck().toBlocking().firstOrDefault(null)
                accountManager.getAccount().toBlocking().first()
                null
            } catch (e: Throwable) {
                e
            }
            withContext(Dispatchers.Main) { callback(error == null, error) }
        }
    }
}
