package com.pridalin.android.controller

/**
 * Box sign-in tokens, stored as a JSON blob (see BoxCredentialMigration).
 */
data class BoxCredentials(
    val accessToken: String = "",
    val refreshToken: String = "",
    /** When the access token runs out, in System.currentTimeMillis() time; 0 when unknown. */
    val expiresAt: Long = 0L,
)
