/*
 * Deletes old cached files or releases a service's semaphore, as an RxJava Action0 whose job is
 * chosen by the mode given at construction. Mode 0 casts the held context to MainActivity and
 * walks the app cache directory and the encrypted-files directory, deleting files with the listed
 * extensions whose last-modified time is before a cutoff a configured number of days in the past.
 * Any other mode casts the context to SyncService and releases its semaphore when one is set. The
 * context must be of the type its mode expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.ContextWrapper;

import com.pridalin.android.controller.FileEncryptionManager;
import com.pridalin.android.service.SyncService;
import com.pridalin.android.util.StorageProvider;
import com.pridalin.android.view.activity.MainActivity;

import java.io.File;
import java.util.Calendar;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

import org.apache.commons.io.FileUtils;

import plus.fax.android.R;

import rx.functions.Action0;

import timber.log.Timber;

public final class CacheCleanupAction implements Action0 {
    /**
     * 0 selects the cache purge; every other value selects the semaphore release.
     */
    public final int mode;
    public final ContextWrapper context;

    public CacheCleanupAction(ContextWrapper context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void call() {
        int i = this.mode;
        ContextWrapper context = this.context;
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) context;
                int initMarker = MainActivity.initMarker;
                // The returned instance is not used; the call runs before the static
                // StorageProvider.appContext is read below.
                StorageProvider.getInstance(mainActivity);
                // FileUtils.iterateFiles matches these as suffixes with a dot added in front,
                // comparing case-sensitively, so "scan.pdf" is visited but "scan.PDF" is not.
                String[] exts = {"pdf", "jpg", "jpeg", "png", "doc", "docx", "xls", "xlsx", "tiff", "tif", "txt", "html"};
                Calendar cal = Calendar.getInstance();
                // Moves the calendar back by the configured day count; e.g. with 7 and a current
                // time of day 20 at 10:00, the cutoff is day 13 at 10:00.
                cal.add(Calendar.DAY_OF_YEAR, -StorageProvider.appContext.getResources().getInteger(R.integer.days_before_purging_cache));
                long purgeThreshold = cal.getTimeInMillis();
                // The true argument makes the walk recurse into subdirectories of the cache
                // directory.
                Iterator<File> it = FileUtils.iterateFiles(StorageProvider.appContext.getCacheDir(), exts, true);
                while (it.hasNext()) {
                    File file = it.next();
                    if (file.lastModified() < purgeThreshold) {
                        Timber.d("Purge: deleting file %s", file.getPath());
                        file.delete();
                    }
                }
                File encryptedDir = FileEncryptionManager.getInstance(StorageProvider.appContext).getEncryptedDir();
                // FileUtils.iterateFiles throws IllegalArgumentException for a directory that does
                // not exist, so the encrypted directory is walked only when present.
                if (encryptedDir.exists()) {
                    Iterator<File> encryptedIterator = FileUtils.iterateFiles(encryptedDir, exts, true);
                    while (encryptedIterator.hasNext()) {
                        File encryptedFile = encryptedIterator.next();
                        if (encryptedFile.lastModified() < purgeThreshold) {
                            Timber.d("Purge: deleting encrypted file %s", encryptedFile.getPath());
                            encryptedFile.delete();
                        }
                    }
                    return;
                }
                return;
            default:
                Semaphore semaphore = ((SyncService) context).semaphore;
                // A null semaphore means there is nothing to release, and the action ends without
                // effect.
                if (semaphore != null) {
                    semaphore.release();
                    return;
                }
                return;
        }
    }
}
