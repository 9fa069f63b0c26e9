/*
 * Checks the two content providers that share data between apps. AuthStateContentProvider stores,
 * returns and clears a serialized auth state, and gives null for a package without such a
 * provider. ScanPlusContentProvider sets and clears a flag that is read back through the content
 * resolver. Each provider must first be registered with Robolectric under its authority.
 */
package com.pridalin.android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrossAppProvidersTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void authStateRoundTripsThroughOwnProvider() {
        // The authority is the package name followed by the class name, and that is where
        // shareAuthState and retrieveSharedAuthState reach the provider.
        Robolectric.setupContentProvider(AuthStateContentProvider.class,
                context.getPackageName() + ".AuthStateContentProvider");
        AuthStateContentProvider.Companion.shareAuthState(context, "{\"x\":1}");
        assertEquals("{\"x\":1}",
                AuthStateContentProvider.Companion.retrieveSharedAuthState(context, context.getPackageName()));
        AuthStateContentProvider.Companion.clearSharedAuthState(context);
        assertNull(AuthStateContentProvider.Companion.retrieveSharedAuthState(context, context.getPackageName()));
    }

    @Test
    public void missingProviderGivesNull() {
        // No provider is registered for this package, so the lookup returns null instead of
        // throwing.
        assertNull(AuthStateContentProvider.Companion.retrieveSharedAuthState(context, "com.not.installed"));
    }

    @Test
    public void scanPlusFlagSetAndCleared() {
        Robolectric.setupContentProvider(ScanPlusContentProvider.class, "plus.fax.android.ScanPlusContentProvider");
        ScanPlusContentProvider.Companion.setScanPlusFlag(context);
        assertEquals(1, flag());
        ScanPlusContentProvider.Companion.clearScanPlusFlag(context);
        assertEquals(0, flag());
    }

    private int flag() {
        // The flag is read from a URI whose last segment names the key. The first column of the
        // first row holds 1 once the flag is set and 0 once it is cleared.
        try (Cursor c = context.getContentResolver().query(
                Uri.parse("content://plus.fax.android.ScanPlusContentProvider/KEY_FLAG_FAX_WITH_SCAN_PLUS_BOOLEAN"),
                null, null, null, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
