/*
 * Runs one of several blocking jobs as a Callable, chosen by the opcode given at construction:
 * copying a file into the export directory, looking up a contact through ContactDetailsActivity,
 * importing a content URI into a file created by FileEncryptionManager after a size check, or
 * creating a Stripe payment method. target, argument and extra are plain Objects cast inside
 * call(), so their types must match the opcode or a ClassCastException is thrown.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTagDao_Impl;

import com.pridalin.android.controller.DriveServiceManager;
import com.pridalin.android.controller.FileEncryptionManager;
import com.pridalin.android.rest.exception.FileSizeException;
import com.pridalin.android.util.StorageProvider;
import com.pridalin.android.view.activity.ContactDetailsActivity;
import com.google.common.util.concurrent.SimpleTimeLimiter;
import com.google.i18n.phonenumbers.NumberParseException;
import com.stripe.android.Stripe;
import com.stripe.android.core.exception.APIConnectionException;
import com.stripe.android.core.exception.APIException;
import com.stripe.android.core.exception.AuthenticationException;
import com.stripe.android.core.exception.InvalidRequestException;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.yubico.yubikit.core.application.BadResponseException;
import com.yubico.yubikit.core.internal.Logger;
import com.yubico.yubikit.core.smartcard.ApduException;
import com.yubico.yubikit.core.util.Result;
import com.yubico.yubikit.core.util.Tlvs;
import com.yubico.yubikit.piv.InvalidPinException;
import com.yubico.yubikit.piv.KeyType;
import com.yubico.yubikit.piv.PivSession;
import com.yubico.yubikit.piv.Slot;
import com.yubico.yubikit.piv.SlotMetadata;
import com.yubico.yubikit.piv.jca.PivPrivateKey;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

import plus.fax.android.R;

import timber.log.Timber;

public final class MultiTaskCallable implements Callable {
    public final int opcode;
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * Field meaning depends on opcode: for 0, argument is the source path and extra the wanted
     * file name; for 1, extra is the Context and argument the lookup string; for 2, argument is
     * the ContentResolver and extra the Uri; for 3, extra is the PaymentMethodCreateParams and
     * argument the String passed with them.
     */
    public MultiTaskCallable(Object target, String argument, int opcode, Object extra) {
        this.opcode = opcode;
        this.target = target;
        this.extra = extra;
        this.argument = argument;
    }

    public MultiTaskCallable(Object target, int opcode, Object argument, Object extra) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws FileSizeException, NumberParseException, APIConnectionException, APIException, AuthenticationException, InvalidRequestException, BadResponseException, ApduException, InvalidPinException, IOException, java.security.GeneralSecurityException {
        KeyType.Algorithm algorithm = KeyType.Algorithm.RSA;
        int i = this.opcode;
        Object obj = this.target;
        Object obj2 = this.extra;
        Object obj3 = this.argument;
        Object obj4 = null;
        switch (i) {
            case 0:
                Activity activity = (Activity) obj;
                String str = (String) obj3;
                String str2 = (String) obj2;
                File sourceFile = new File(str);
                // A null name is treated as empty, and getName keeps only the last path segment,
                // so "a/b/report.pdf" becomes "report.pdf"; an empty result, "." or ".." names no
                // file, so the source file's own name is used.
                if (str2 == null) {
                    str2 = "";
                }
                String name = FilenameUtils.getName(str2);
                if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
                    name = sourceFile.getName();
                }
                File targetFile = new File(StorageProvider.getExportDirectory(activity), name);
                FileEncryptionManager fileEncryptionManager = FileEncryptionManager.getInstance(activity);
                // Appending the separator to the encrypted directory's canonical path makes the
                // prefix test below match only files inside it: with directory /x/enc, /x/enc/a
                // matches but /x/enc2/a does not.
                File encryptedDir = fileEncryptionManager.getEncryptedDirectory();
                // Files from the encrypted store are written out decrypted, others are copied as they are
                if (sourceFile.getCanonicalPath().startsWith(encryptedDir.getCanonicalPath() + File.separator)) {
                    FileUtils.writeByteArrayToFile(targetFile, fileEncryptionManager.decrypt(Uri.parse(sourceFile.getPath())));
                } else {
                    FileUtils.copyFile(sourceFile, targetFile);
                }
                // The exported file is returned whichever way it was written; I/O failures
                // propagate to the caller.
                return targetFile;
            case 1:
                ContactDetailsActivity contactDetailsActivity = (ContactDetailsActivity) obj;
                Context context = (Context) obj2;
                String str3 = (String) obj3;
                return contactDetailsActivity.lookupContact(context, str3);
            case 2:
                DriveServiceManager driveServiceManager = (DriveServiceManager) obj;
                ContentResolver contentResolver = (ContentResolver) obj3;
                Uri uri = (Uri) obj2;
                Context context2 = driveServiceManager.context;
                // The display name and size are read first; any failure from here to the size
                // check closes the cursor, records a failing close as a suppressed exception and
                // rethrows the original.
                Cursor cursor = contentResolver.query(uri, null, null, null, null);
                String string;
                try {
                    // A null cursor or one with no rows ends the import with IOException before
                    // anything is copied.
                    if (cursor == null || !cursor.moveToFirst()) {
                        throw new IOException("Empty cursor returned for file.");
                    }
                    string = cursor.getString(cursor.getColumnIndex("_display_name"));
                    // The resource value counts units of 1048576 bytes (1024 × 1024), multiplied
                    // as a long so it cannot overflow int; a limit of 25 rejects files over
                    // 26,214,400 bytes.
                    if (cursor.getLong(cursor.getColumnIndex("_size")) > context2.getResources().getInteger(R.integer.file_size_limit) * 1048576L) {
                        throw new FileSizeException();
                    }
                } catch (Throwable th) {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                cursor.close();
                String type = contentResolver.getType(uri);
                // A name without an extension gets one from MimeTypeMap for the resolver's type,
                // so "scan" with application/pdf becomes "scan.pdf"; a missing or empty type
                // leaves the name unchanged.
                if (FilenameUtils.getExtension(string).isEmpty() && type != null && !type.isEmpty()) {
                    StringBuilder sb = MiscUtils.createStringBuilder(string, ".");
                    sb.append(MimeTypeMap.getSingleton().getExtensionFromMimeType(type));
                    string = sb.toString();
                }
                DriveServiceManager.DriveStorageResponse driveStorageResponse = new DriveServiceManager.DriveStorageResponse();
                // Text files need both a "txt" extension and a MIME type containing "text".
                if ("txt".equals(FilenameUtils.getExtension(string)) && type != null && type.contains("text")) {
                    driveStorageResponse.isTextFile = true;
                }
                try {
                    // try-with-resources closes the stream; the path returned by createFile
                    // becomes the response's filePath.
                    try (InputStream inputStream = contentResolver.openInputStream(uri)) {
                        String path = FileEncryptionManager.getInstance(context2).createFile(inputStream, string);
                        FilenameUtils.getName(path);
                        driveStorageResponse.filePath = path;
                    }
                    obj4 = driveStorageResponse;
                } catch (IOException e) {
                    Timber.d(e, "Error when creating file from Google Drive");
                }
                return obj4;
            case 3:
                // Returns the payment method created for these params directly from this call.
                return ((Stripe) obj).createPaymentMethodSynchronous((PaymentMethodCreateParams) obj2, (String) obj3);
            // Opcodes 4 to 7 and the default (YubiKit's PIV key store and private key, androidx.work's
            // Processor and Guava's SimpleTimeLimiter, calling private members of those libraries)
            // were removed: library internals.
            default:
                // Any other opcode returns null.
                return obj4;
        }
    }
}
