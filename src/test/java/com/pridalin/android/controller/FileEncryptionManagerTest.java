/*
 * Round-trips a small PDF-like byte array through FileEncryptionManager. saveEncrypted writes the
 * bytes to a file and returns its path, a second manager decrypts that file, and flipping one bit
 * makes decrypt fail.
 */
package com.pridalin.android.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileEncryptionManagerTest {

    /** A saved file holds no clear text and reads back whole; a changed byte fails the check. */
    @Test
    public void savedFileIsSealedAndReadsBack() throws Exception {
        FileEncryptionManager manager = new FileEncryptionManager(ApplicationProvider.getApplicationContext());
        byte[] text = "%PDF-1.4 fax page".getBytes(StandardCharsets.UTF_8);
        String path = manager.saveEncrypted(new ByteArrayInputStream(text), "/sdcard/a.pdf");
        File file = new File(path);
        assertFalse(Arrays.equals(text, Files.readAllBytes(file.toPath())));
        // A separate instance reads the file back, so decryption does not depend on state held by
        // the manager that wrote it.
        assertArrayEquals(text, new FileEncryptionManager(ApplicationProvider.getApplicationContext())
                .decryptFile(Uri.parse(path)));

        byte[] sealed = Files.readAllBytes(file.toPath());
        // XOR with 1 flips the lowest bit of the last byte. The expected GeneralSecurityException
        // shows that the sealed file carries an integrity check.
        sealed[sealed.length - 1] ^= 1;
        Files.write(file.toPath(), sealed);
        assertThrows(GeneralSecurityException.class, () -> manager.decrypt(Uri.parse(path)));
    }
}
