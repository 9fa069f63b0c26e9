/*
 * Downloads stored files such as fax pages, confirmation pages and cloud files into an encrypted
 * local directory one at a time, and uploads local files as multipart requests. download(path,
 * ...) builds an EncryptedDownloadItem, skips it when a file of that name already exists locally
 * (reporting the local path to the listener), and otherwise adds it to downloadQueue and calls
 * processQueue. processQueue uses the downloading flag so only one request starts at a time, polls
 * the next item, and picks the confirmation-page endpoint or the storage download by the item's
 * fileType. saveStream writes a response stream in encrypted form under the item's fileName.
 */
package com.pridalin.android.controller;

import android.content.Context;
import android.net.Uri;

import com.pridalin.android.ApplicationClass;
import com.pridalin.android.model.NumberSettingProvider;
import com.pridalin.android.model.UserProvider;
import com.pridalin.android.model.entity.collection.UniqueQueue;
import com.pridalin.android.rest.service.AccountService;
import com.pridalin.android.rest.service.StorageService;
import com.pridalin.android.util.StorageProvider;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.io.FilenameUtils;

import plus.fax.android.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.internal.operators.OperatorOnErrorResumeNextViaFunction;
import rx.internal.util.ActionObserver;
import rx.schedulers.Schedulers;

import unnamed.FaxSupportAdapter;
import unnamed.EncryptedDownloadCallback;
import unnamed.MediaManagerReset;

public class MediaManager {
    public static MediaManager instance = null;
    /**
     * Set by the constructor and read by the static createDownloadItem, so an instance must exist
     * before that method is called.
     */
    public static Context appContext;

    public enum PdfFileType {
        ConfirmationPage, faxPage
    }

    public final UniqueQueue<EncryptedDownloadItem> downloadQueue;
    public final StorageProvider storageProvider;
    public final FileEncryptionManager encryptionManager;
    public final UserProvider userProvider;
    public final NumberSettingProvider numberSettingProvider;
    public final AccountService accountService;
    public final StorageService storageService;

    /**
     * While true, processQueue returns without starting anything; it is set before an item is
     * polled and cleared here only when the queue is empty.
     */
    public boolean downloading;

    public MediaManager(Context context) {
        appContext = context;
        downloadQueue = new UniqueQueue<>();
        storageProvider = StorageProvider.getInstance(appContext);
        encryptionManager = new FileEncryptionManager(appContext);
        userProvider = UserProvider.getInstance(appContext);
        numberSettingProvider = NumberSettingProvider.getInstance(appContext);
        accountService = ApplicationClass.Companion.getRestClient().createService(AccountService.class);
        storageService = ApplicationClass.Companion.getRestClient().getStorageService();
    }

    public static MediaManager getInstance(Context context) {
        if (instance == null) {
            instance = new MediaManager(context);
        }
        return instance;
    }

    /**
     * The storage server URL is removed from the front of the path; note that replaceFirst treats
     * it as a regular expression. For path "files/abc.pdf" with extension "pdf" and
     * ConfirmationPage, baseName is "files/abc" and fileName is "files/abc_confirmation.pdf"; with
     * a null extension, fileName is only the last path segment, "abc.pdf".
     */
    public static EncryptedDownloadItem createDownloadItem(String path, String extension, PdfFileType fileType, String key, boolean isCloud, boolean isFax) {
        path = path
                .replaceFirst(appContext.getString(R.string.api_server_storage_url), "")
                .trim();

        EncryptedDownloadItem item = new EncryptedDownloadItem();
        item.path = path;
        int i = path.lastIndexOf(".");
        if (i != -1) {
            item.baseName = path.substring(0, i);
            path.substring(i + 1);
        } else {
            item.baseName = path;
        }
        item.isCloud = isCloud;
        item.fileType = fileType;
        item.extension = extension;
        if (extension != null) {
            if (fileType != null && fileType.equals(PdfFileType.ConfirmationPage)) {
                item.fileName = item.baseName + "_" + "confirmation" + "." + item.extension;
            } else {
                item.fileName = item.baseName + "." + item.extension;
            }
        } else {
            item.fileName = FilenameUtils.getName(item.path);
        }
        item.storageKey = key;
        item.isFax = isFax;
        return item;
    }

    public final Observable download(EncryptedDownloadItem item) {
        String path = item.path;
        String extension = item.extension;
        String storageKey = item.storageKey;

        // Cloud files go to the cloud endpoint under the "fax" or "cdr" category chosen by isFax;
        // all other files use the plain storage download.
        Observable loader = item.isCloud
                ? storageService.downloadCloudFile(item.isFax ? "fax" : "cdr", path, extension, storageKey)
                : storageService.downloadFile(path, extension, storageKey);

        return loader.filter(new FaxSupportAdapter(1)::call_2)
                .subscribeOn(Schedulers.io())
                .flatMap(new EncryptedDownloadCallback(this, item, 4)::call_2)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Downloads the file at the storage path in the background (one at a time, in the download
     * queue); the listener gets the local path, at once when the file is already here.
     */
    public final void download(String path, String extension, PdfFileType fileType, String key, DownloadListener listener) {
        // Items built here are never cloud or fax items.
        EncryptedDownloadItem item = createDownloadItem(path, extension, fileType, key, false, false);
        item.listener = listener;
        // isDownloaded calls the listener itself when the file exists, so a cached file is
        // reported before this method returns and is not queued.
        if (!isDownloaded(item)) {
            downloadQueue.add(item);
            processQueue();
        }
    }

    public final Observable fetchDownloadInfo(String key) {
        // The token is sent only for a logged-in user; otherwise null is passed.
        String token = userProvider.isLoggedIn() ? numberSettingProvider.getToken() : null;
        return storageService.getDownloadInfo(key, token);
    }

    /**
     * Besides reporting existence, this calls listener.onSuccess with the local path when the file
     * is found, so calling it more than once notifies the listener more than once.
     */
    public final boolean isDownloaded(EncryptedDownloadItem item) {
        String fileName = item.fileName;
        File file = new File(encryptionManager.getDownloadDirectory(), fileName);
        boolean exists = file.exists();
        if (exists && item.listener != null) {
            item.listener.onSuccess(new File(encryptionManager.getDownloadDirectory(), item.fileName).getPath());
        }
        return exists;
    }

    public final void processQueue() {
        if (downloading) {
            return;
        }

        downloading = true;
        EncryptedDownloadItem item = downloadQueue.poll();
        if (item == null) {
            downloading = false;
            return;
        }


        // For confirmation pages, item.path is passed as the page name to the account service
        // instead of going through storage. Results are observed on the main thread, and
        // MediaManagerReset runs as the completion action.
        if (item.fileType != null && item.fileType.equals(PdfFileType.ConfirmationPage)) {
            String name = item.path;
            ((Observable) accountService.getFaxConfirmationPage(name))
                    .filter(new FaxSupportAdapter(2)::call_2)
                    .subscribeOn(Schedulers.io())
                    .flatMap(new EncryptedDownloadCallback(this, item, 5)::call_2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .lift(new OperatorOnErrorResumeNextViaFunction(new EncryptedDownloadCallback(this, item, 0)::call_2))
                    .doOnEach(new ActionObserver<>(Actions.empty(), Actions.empty(), new MediaManagerReset(this, 0)))
                    .subscribe(new EncryptedDownloadCallback(this, item, 1));
        } else {
            // Other files go through download(item), again observed on the main thread, with
            // MediaManagerReset as the completion action.
            download(item)
                    .observeOn(AndroidSchedulers.mainThread())
                    .lift(new OperatorOnErrorResumeNextViaFunction(new EncryptedDownloadCallback(this, item, 2)::call_2))
                    .doOnEach(new ActionObserver<>(Actions.empty(), Actions.empty(), new MediaManagerReset(this, 1)))
                    .subscribe(new EncryptedDownloadCallback(this, item, 3));
        }
    }

    public interface DownloadListener {
        void onSuccess(String path);

        void onError(Throwable e);
    }

    public static class EncryptedDownloadItem {
        public String path;
        public String baseName;
        public String fileName;
        public String storageKey;
        public String extension;
        public PdfFileType fileType;
        public DownloadListener listener;
        public boolean isCloud;
        public boolean isFax;
    }

    /**
     * A null stream is replaced by an empty one, so a file is still written. The stream is closed
     * in the finally block even when encryption fails, and the returned name is relative to the
     * download directory.
     */
    public final String saveStream(InputStream inputStream, EncryptedDownloadItem item) throws IOException {
        inputStream = inputStream == null ? new ByteArrayInputStream("".getBytes()) : inputStream;

        try {
            String fileName = item.fileName;
            encryptionManager.saveEncrypted(inputStream, fileName);
            return fileName;
        } finally {
            inputStream.close();
        }
    }

    /**
     * Content URIs take their display name from the provider, while file paths are checked for
     * encryption and, if encrypted, decrypted before upload. When no content type is given, it is
     * guessed from the display name or, failing that, from the path, and an error Observable is
     * returned when none is found. Security and IO failures are returned as Observable.error
     * rather than thrown, and the part is sent in the "file" form field under the last segment of
     * the URI path.
     */
    public final Observable uploadFile(String messageGuid, Uri localUri, String contentType) {
        if (localUri == null) {
            return Observable.error(new NullPointerException("Uri to download is null"));
        }

        String displayName = null;
        boolean encrypted = false;

        try {
            boolean contentSource = StorageProvider.isContentUri(localUri);
            if (contentSource) {
                displayName = storageProvider.getDisplayName(localUri);
            } else {
                encrypted = StorageProvider.isEncrypted(localUri.getPath());
            }

            if (contentType == null) {
                if (displayName == null) {
                    displayName = localUri.getPath();
                }
                contentType = StorageProvider.getMimeType(displayName);
            }

            if (contentType == null) {
                return Observable.error(new RuntimeException("MimeType not found"));
            }

            byte[] bytes = encrypted
                    ? encryptionManager.readDecrypted(localUri)
                    : storageProvider.readBytes(localUri);

            MultipartBody.Part multipart = MultipartBody.Part.createFormData("file", FilenameUtils.getName(localUri.getPath()),
                    RequestBody.create(bytes, MediaType.parse(contentType)));

            return storageService.upload(multipart, messageGuid);
        } catch (GeneralSecurityException | IOException e) {
            return Observable.error(e);
        }
    }
}
