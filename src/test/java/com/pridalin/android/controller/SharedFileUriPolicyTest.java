package com.pridalin.android.controller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class SharedFileUriPolicyTest {
    private static final String PKG = "plus.fax.android";

    private boolean unsafe(String scheme, String authority, String path, String cache) {
        return SharedFileUriPolicy.INSTANCE.isUnsafeSharedUri(scheme, authority, path, PKG, cache);
    }

    @Test
    public void contentUriOnlyFromOwnAuthority() {
        assertFalse(unsafe("content", "plus.fax.android.provider", null, "/c"));
        assertFalse(unsafe("CONTENT", "user@PLUS.FAX.ANDROID", null, "/c"));
        assertTrue(unsafe("content", "plus.fax.androidx", null, "/c"));
        assertTrue(unsafe("content", "com.other.app", null, "/c"));
    }

    @Test
    public void fileUriOnlyInsideCacheDir() throws Exception {
        File cache = new File(System.getProperty("java.io.tmpdir"), "sfup-cache");
        String c = cache.getPath();
        assertFalse(unsafe("file", null, c + "/doc.pdf", c));
        assertTrue(unsafe("file", null, c + "/../secret.db", c));
        assertTrue(unsafe("file", null, c + "-other/doc.pdf", c));
    }

    @Test
    public void otherSchemesRefusedMissingPartsPass() {
        assertTrue(unsafe("http", "plus.fax.android", null, "/c"));
        assertFalse(unsafe(null, null, null, "/c"));
        assertFalse(unsafe("file", null, null, "/c"));
    }
}
