package com.pridalin.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.pridalin.android.controller.ArchiveManager;
import com.pridalin.android.model.NumberSyncDataProvider;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Semaphore;

import rx.Observable;
import rx.schedulers.Schedulers;
import timber.log.Timber;
import unnamed.ArchiveActionFunc;
import unnamed.MultiPurposeCallback;

/**
 * Brings the local fax history of a number (the user's id for all faxes) up to date: sends the
 * changes made on the device (the sync patch, ArchiveManager.sendChanges), then fetches the
 * server's events since the number's last sync date and applies them (MultiPurposeCallback kind
 * 7). A number is in syncingNumbers while its sync runs, and the semaphore lets one sync apply its
 * events at a time.
 */
public class SyncService extends Service {

    public static final Set<String> syncingNumbers = Collections.synchronizedSet(new LinkedHashSet<>());
    public static final LinkedHashSet pendingIds = new LinkedHashSet();

    private static SyncService running;

    public ArchiveManager archiveManager;
    public NumberSyncDataProvider numberSyncDataProvider;
    public Semaphore semaphore = new Semaphore(1);

    public static void start(Context context) {
        startSync(context, null);
    }

    public static void requestSync(Context context) {
        startSync(context, null);
    }

    public static void startSync(Context context) {
        startSync(context, null);
    }

    /** Syncs the number, or the archive's current one (ArchiveManager.getSyncMarker) when it is null. */
    public static void startSync(Context context, String number) {
        Intent intent = new Intent(context, SyncService.class);
        intent.putExtra("number", number);
        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            Timber.e(e, "SyncService: not allowed to start now");
        }
    }

    /** Ends the running service (at logout); syncs in flight are forgotten. */
    public static void stopSync() {
        syncingNumbers.clear();
        SyncService service = running;
        if (service != null) {
            service.stopSelf();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = this;
        archiveManager = ArchiveManager.getInstance(this);
        numberSyncDataProvider = NumberSyncDataProvider.getInstance(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String number = intent != null ? intent.getStringExtra("number") : null;
        if (number == null) {
            number = archiveManager.getSyncMarker();
        }
        if (number == null || !syncingNumbers.add(number)) {
            return START_NOT_STICKY;
        }
        final String syncedNumber = number;
        String since = numberSyncDataProvider.preferences.getString(number, null);
        Observable.just(number)
                .doOnNext(value -> semaphore.acquireUninterruptibly())
                .flatMap(archiveManager::sendChanges)
                .flatMap(new ArchiveActionFunc(archiveManager, since, 0))
                .flatMap(new ArchiveActionFunc(archiveManager, number, 2))
                .flatMap(new MultiPurposeCallback(7, this, number))
                .doOnTerminate(semaphore::release)
                .subscribeOn(Schedulers.io())
                .subscribe(status -> { }, e -> {
                    syncingNumbers.remove(syncedNumber);
                    Timber.e((Throwable) e, "SyncService: sync of %s failed", syncedNumber);
                });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        running = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
