package com.pridalin.android.controller

import com.google.gson.Gson

/**
 * Pure logic for migrating a legacy plaintext Box credential blob.
 */
object BoxCredentialMigration {
    /**
     * Outcome of migrating one legacy plaintext blob.
     *
     * @property credentials the parsed credentials, or null
     * @property persistEncrypted true if an encrypted blob should be written back
     * @property clearLegacy true if the legacy plaintext value should be removed
     */
    data class Result(
        val credentials: BoxCredentials?,
        val persistEncrypted: Boolean,
        val clearLegacy: Boolean,
    )

    /** Parses the legacy plaintext JSON blob; returns null if blank, invalid or empty. */
    @JvmStatic
    fun parseCredentials(legacyJson: String?): BoxCredentials? {
        /**
         * Null, empty or whitespace-only input returns null before Gson is called.
         */
        if (legacyJson.isNullOrBlank()) return null
        return try {
            val creds = Gson().fromJson(legacyJson, BoxCredentials::class.java)
            // Gson yields null for a JSON null; an object with both a and b empty is rejected too.
            if (creds == null || (creds.accessToken.isEmpty() && creds.refreshToken.isEmpty())) {
                null // do not treat an empty object as valid credentials
            } else {
                creds
            }
        } catch (_: Exception) {
            // Malformed JSON also maps to null.
            null
        }
    }
}
