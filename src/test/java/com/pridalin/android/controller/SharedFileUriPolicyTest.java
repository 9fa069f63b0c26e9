/*
 * Calls SharedFileUriPolicy.isUnsafeSharedUri directly with the URI already split into parts, a
 * fixed package name and the data directory as a string, so no Android runtime is needed.
 */
package com.pridalin.android.controller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

/** The import refuses URIs that reach this app's own data (its authorities, its data dir), as its caller says. */
public class SharedFileUriPolicyTest {
    private static final String PKG = "plus.fax.android";

    private boolean unsafe(String scheme, String authority, String path, String dataDir) {
        return SharedFileUriPolicy.INSTANCE.isUnsafeSharedUri(scheme, authority, path, PKG, dataDir);
    }

    @Test
    public void contentUriRefusedFromOwnAuthority() {
        assertTrue(unsafe("content", "plus.fax.android.provider", null, "/d"));
        // Scheme and authority match regardless of case, and user info before an @ does not hide
        // the package name.
        assertTrue(unsafe("CONTENT", "user@PLUS.FAX.ANDROID", null, "/d"));
        // An authority that only shares a prefix with the package name passes, and so does another
        // app's provider.
        assertFalse(unsafe("content", "plus.fax.androidx", null, "/d"));
        assertFalse(unsafe("content", "plus.scan.android.fileprovider", null, "/d"));
    }

    @Test
    public void fileUriRefusedInsideDataDir() throws Exception {
        File data = new File(System.getProperty("java.io.tmpdir"), "sfup-data");
        String d = data.getPath();
        assertTrue(unsafe("file", null, d + "/databases/app.db", d));
        // The path is normalized before the check: stepping into a sibling directory and back out
        // with .. still lands inside the data dir and is refused.
        assertTrue(unsafe("file", null, d + "-other/../sfup-data/secret.db", d));
        assertFalse(unsafe("file", null, d + "-other/doc.pdf", d));
    }

    @Test
    public void otherSchemesRefusedMissingPartsPass() {
        assertTrue(unsafe("http", "plus.fax.android", null, "/d"));
        assertFalse(unsafe(null, null, null, "/d"));
        assertFalse(unsafe("file", null, null, "/d"));
    }
}
