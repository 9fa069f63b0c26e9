/*
 * Checks that BoxCredentialMigration.parseCredentials turns a stored JSON blob holding both tokens
 * into BoxCredentials, and returns null for any input it cannot use.
 */
package com.pridalin.android.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class BoxCredentialMigrationTest {

    @Test
    public void parsesLegacyBlob() {
        BoxCredentials creds = BoxCredentialMigration.parseCredentials(
                "{\"accessToken\":\"at\",\"refreshToken\":\"rt\"}");
        assertEquals("at", creds.getAccessToken());
        assertEquals("rt", creds.getRefreshToken());
    }

    @Test
    public void blankEmptyNullAndMalformedGiveNull() {
        assertNull(BoxCredentialMigration.parseCredentials("  "));
        assertNull(BoxCredentialMigration.parseCredentials("null"));
        // Well-formed JSON whose two tokens are both empty counts as unusable, the same as blank
        // text, a literal null or broken JSON.
        assertNull(BoxCredentialMigration.parseCredentials("{\"accessToken\":\"\",\"refreshToken\":\"\"}"));
        assertNull(BoxCredentialMigration.parseCredentials("{not json"));
    }
}
