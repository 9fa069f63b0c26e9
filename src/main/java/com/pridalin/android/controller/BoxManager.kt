package com.pridalin.android.controller

import android.content.Context
import android.content.SharedPreferences
import com.box.sdkgen.networking.baseurls.BaseUrls
import com.box.sdkgen.networking.network.NetworkSession

/**
 * Box sign-in kept on the device: the credentials and the pending OAuth state in [preferences],
 * the browsing session in [sessionPreferences]; both are cleared at logout.
 */
class BoxManager(context: Context) {

    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("Box", Context.MODE_PRIVATE)

    @JvmField
    val sessionPreferences: SharedPreferences = context.getSharedPreferences("BoxSession", Context.MODE_PRIVATE)

    /** The stored credentials, null when none (or none usable) are stored. */
    fun getCredentials(): BoxCredentials? =
        BoxCredentialMigration.parseCredentials(preferences.getString("box_credentials", null))

    companion object {
        /**
         * Box's addresses: Box's own, or those under the setting "box_base_url" (a system property:
         * the API at it, uploads at /api, sign-in at /api/oauth2).
         */
        @JvmStatic
        fun getBaseUrls(): BaseUrls = System.getProperty("box_base_url")?.let {
            BaseUrls.Builder().baseUrl(it).uploadUrl("$it/api").oauth2Url("$it/api/oauth2").build()
        } ?: BaseUrls()

        /** The network session of Box's token requests, at [getBaseUrls]. */
        @JvmStatic
        fun networkSession(): NetworkSession = NetworkSession().withCustomBaseUrls(getBaseUrls())
    }
}
