package com.pridalin.android.controller

import com.box.sdkgen.box.tokenstorage.TokenStorage
import com.box.sdkgen.schemas.accesstoken.AccessToken
import com.google.gson.Gson

/**
 * Box SDK token storage kept in [BoxManager]'s preferences under "box_credentials", in the JSON
 * form [BoxCredentialMigration.parseCredentials] reads; the expiry is kept as a point in time.
 */
class BoxCredentialTokenStorage(private val boxManager: BoxManager) : TokenStorage {

    override fun store(token: AccessToken) {
        val expiresAt = System.currentTimeMillis() + (token.expiresIn ?: 0L) * 1000L
        val credentials = BoxCredentials(token.accessToken ?: "", token.refreshToken ?: "", expiresAt)
        boxManager.preferences.edit().putString("box_credentials", Gson().toJson(credentials)).apply()
    }

    override fun get(): AccessToken? {
        val credentials = boxManager.getCredentials() ?: return null
        return AccessToken.Builder()
            .accessToken(credentials.accessToken)
            .refreshToken(credentials.refreshToken)
            .expiresIn(maxOf(0L, (credentials.expiresAt - System.currentTimeMillis()) / 1000L))
            .build()
    }

    override fun clear() {
        boxManager.preferences.edit().remove("box_credentials").apply()
    }
}
