package com.pridalin.android.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.pridalin.android.controller.FileEncryptionManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's files: its storage root under the app's files directory, reads of content and file
 * URIs, and the encrypted store kept by FileEncryptionManager. Each constructor sets appContext,
 * which the static helpers read.
 */
public class StorageProvider {

    public static Context appContext;
    private static StorageProvider instance;

    public final Context context;

    /** What is known of a picked file before it is copied: type, name, size and encryption. */
    public static class FileDescriptor {
        public boolean isFileEncrypted;
        public String contentType;
        public String fileName;
        public long fileSize;

        @Override
        public String toString() {
            return "FileDescriptor{" + "isFileEncrypted=" + isFileEncrypted + ", contentType='" + contentType
                    + "', fileName='" + fileName + "', fileSize=" + fileSize + '}';
        }
    }

    public StorageProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        appContext = this.context;
    }

    public static synchronized StorageProvider getInstance(Context context) {
        if (instance == null) {
            instance = new StorageProvider(context);
        }
        return instance;
    }

    // --- the app's directories ---

    public File getRootDir() {
        return new File(context.getFilesDir(), "storage");
    }

    /** The storage root, made when missing. */
    public String getDirectoryPath() {
        File dir = getRootDir();
        dir.mkdirs();
        return dir.getPath();
    }

    /** Drops the shared instance, so the next getInstance starts from a new root. */
    public void reset() {
        synchronized (StorageProvider.class) {
            instance = null;
        }
    }

    /** Where the app keeps files it saves for the user (reports, exports). */
    public static File getStorageDirectory(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir;
    }

    /** Decrypted copies made for sharing live in the cache, apart from the encrypted store. */
    public static File getExportDirectory(Context context) {
        File dir = new File(context.getCacheDir(), "export");
        dir.mkdirs();
        return dir;
    }

    /** The name of the last temp image file made by createTempImageFile (a camera photo to crop). */
    private String tempImageName;

    /** Makes a new empty image file under the storage root, for the camera to write its photo into. */
    public File createTempImageFile() {
        tempImageName = "temp_image_" + System.currentTimeMillis() + ".jpg";
        File file = new File(getDirectoryPath(), tempImageName);
        try {
            file.createNewFile();
        } catch (IOException e) {
            // the camera creates the file itself when it can't be made here
        }
        return file;
    }

    /** The path of the last file made by createTempImageFile (under the storage root), or null before it. */
    public String getTempImagePath(Context context) {
        return tempImageName == null ? null : new File(new File(context.getFilesDir(), "storage"), tempImageName).getPath();
    }

    // --- kinds of URI and path ---

    public static boolean isContentUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
    }

    /**
     * A document that is not read as a plain file: a content URI, or a file of the encrypted
     * store, whose clear bytes only the document source (PdfViewActivity.getDocumentSource) gives.
     */
    public static boolean isContentPath(String path) {
        return path != null && (path.startsWith(ContentResolver.SCHEME_CONTENT + "://") || isEncryptedPath(path));
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return uri != null && "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /** A URI that another app serves (content) or a file outside this app's own directories. */
    public static boolean isExternalUri(Uri uri) {
        if (uri == null || isContentUri(uri)) {
            return true;
        }
        String path = uri.getPath();
        return path == null || !isInside(path, appContext.getFilesDir()) && !isInside(path, appContext.getCacheDir());
    }

    /** A document that a storage provider serves through the system's document picker. */
    public static boolean isStorageUri(Uri uri) {
        return isContentUri(uri) && DocumentsContract.isDocumentUri(appContext, uri);
    }

    public static boolean isEncryptedPath(String path) {
        if (path == null) {
            return false;
        }
        File encryptedDir = FileEncryptionManager.getInstance(appContext).getEncryptedDir();
        return isInside(path, encryptedDir);
    }

    public static boolean isEncrypted(String path) {
        return isEncryptedPath(path);
    }

    private static boolean isInside(String path, File dir) {
        if (dir == null) {
            return false;
        }
        // The separator stops a sibling whose name only begins with the same text from matching.
        String root = dir.getAbsolutePath() + File.separator;
        return new File(path).getAbsolutePath().startsWith(root);
    }

    // --- reading ---

    public static InputStream getInputStream(Uri uri) throws IOException {
        if (isContentUri(uri)) {
            InputStream stream = appContext.getContentResolver().openInputStream(uri);
            if (stream == null) {
                throw new IOException("Cannot open " + uri);
            }
            return stream;
        }
        return new FileInputStream(uri.getPath());
    }

    public static byte[] readBytes(Uri uri) throws IOException {
        try (InputStream in = getInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** The MIME type from the extension of a name or path, or null when it is unknown. */
    public static String getMimeType(String path) {
        if (path == null) {
            return null;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.encode(new File(path).getName()));
        if (extension == null || extension.isEmpty()) {
            int dot = path.lastIndexOf('.');
            extension = dot == -1 ? "" : path.substring(dot + 1);
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(java.util.Locale.ROOT));
    }

    /** The display name of a content URI, else the last segment of its path. */
    public String getDisplayName(Uri uri) {
        if (isContentUri(uri)) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
            }
        }
        return uri.getLastPathSegment();
    }

    public String getFileName(Uri uri) {
        return getDisplayName(uri);
    }

    /**
     * The local path of a file URI; a content URI is copied into the storage root first. Null
     * when the URI cannot be read.
     */
    public String getFilePath(Uri uri) {
        if (uri == null || !isContentUri(uri)) {
            return uri == null ? null : uri.getPath();
        }
        try {
            return copyFile(uri, getDirectoryPath() + "/" + new File(getDisplayName(uri)).getName());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public long getFileSize(String path) {
        return path == null ? 0 : new File(path).length();
    }

    public static long getFileSize(Context context, Uri uri) {
        if (isContentUri(uri)) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getLong(0);
                }
            }
            return 0;
        }
        return uri.getPath() == null ? 0 : new File(uri.getPath()).length();
    }

    public static FileDescriptor getFileDescriptor(Uri uri) throws IOException {
        StorageProvider provider = new StorageProvider(appContext);
        FileDescriptor descriptor = new FileDescriptor();
        descriptor.fileName = provider.getDisplayName(uri);
        descriptor.fileSize = getFileSize(appContext, uri);
        descriptor.isFileEncrypted = !isContentUri(uri) && isEncryptedPath(uri.getPath());
        String type = isContentUri(uri) ? appContext.getContentResolver().getType(uri) : null;
        descriptor.contentType = type != null ? type : getMimeType(descriptor.fileName);
        if (descriptor.contentType == null) {
            descriptor.contentType = "";
        }
        return descriptor;
    }

    /** The rotation in degrees that the image's EXIF orientation asks for. */
    public int getImageOrientation(Uri uri) throws IOException {
        try (InputStream in = getInputStream(uri)) {
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        }
    }

    public static Bitmap getBitmapFromUri(Context context, Uri uri) throws IOException {
        if (uri == null) {
            return null;
        }
        new StorageProvider(context);
        try (InputStream in = getInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    public static Bitmap getBitmap(Context context, Uri uri) throws IOException {
        return getBitmapFromUri(context, uri);
    }

    // --- writing ---

    /** Copies the URI's bytes to the path and returns the path. */
    public String copyFile(Uri uri, String targetPath) throws IOException {
        try (InputStream in = getInputStream(uri); OutputStream out = new FileOutputStream(targetPath)) {
            copy(in, out);
        }
        return targetPath;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    /** Copies a file of the app into the public Downloads folder under the given name. */
    public void saveToDownloads(String sourcePath, String targetName) throws Exception {
        byte[] bytes = isEncryptedPath(sourcePath)
                ? FileEncryptionManager.getInstance(context).decryptFile(Uri.fromFile(new File(sourcePath)))
                : readBytes(Uri.fromFile(new File(sourcePath)));
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, targetName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(targetName));
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
        Uri target = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        if (target == null) {
            throw new IOException("Cannot create " + targetName + " in Downloads");
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(target)) {
            out.write(bytes);
        }
    }

    /** Encrypts the picked file into the encrypted store and returns the stored path. */
    public static String encryptFile(Uri uri, String fileName) throws Exception {
        try (InputStream in = getInputStream(uri)) {
            return FileEncryptionManager.getInstance(appContext).encryptAndSave(in, fileName);
        }
    }

    /** Writes the bitmap as a JPEG into the cache and returns its file URI. */
    public static Uri getUriFromBitmap(Context context, Bitmap bitmap) throws IOException {
        File file = File.createTempFile("bitmap_", ".jpg", context.getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return Uri.fromFile(file);
    }

    public static Uri getUriFromPath(Context context, String path) {
        return Uri.fromFile(new File(path));
    }

    /** A content URI through the app's FileProvider, for handing a file to another app. */
    public static Uri getUriForPath(Context context, String path) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }

    public static Uri getFileUri(Context context, String path) {
        return getUriForPath(context, path);
    }

    public static Uri getDrawableUri(Context context, int resId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId);
    }

    // --- deleting ---

    public static boolean deleteFile(Context context, String path) {
        return path != null && new File(path).delete();
    }

    public static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }
}
