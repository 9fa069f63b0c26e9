package com.pridalin.android.controller

import android.content.Context
import android.content.SharedPreferences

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
}
