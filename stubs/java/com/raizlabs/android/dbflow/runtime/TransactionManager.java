// Stand-in for DBFlow 2, which the registry does not serve: TransactionManager queues database
// work on one background thread, in order; each queued Runnable runs inside one transaction.
package com.raizlabs.android.dbflow.runtime;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TransactionManager {

    private static TransactionManager manager;

    private final ExecutorService queue = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "DBFlow Transaction Queue");
        t.setDaemon(true);
        return t;
    });

    public static synchronized TransactionManager getInstance() {
        if (manager == null) {
            manager = new TransactionManager();
        }
        return manager;
    }

    /** Queues the runnable; it runs later on the queue's thread within one transaction. */
    public static void transact(Runnable runnable) {
        getInstance().addTransaction(() -> {
            SQLiteDatabase db = FlowManager.getWritableDatabase();
            db.beginTransaction();
            try {
                runnable.run();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        });
    }

    /** Queues the work; a failure is logged on the queue's thread and the queue goes on. */
    public void addTransaction(Runnable transaction) {
        queue.execute(() -> {
            try {
                transaction.run();
            } catch (RuntimeException e) {
                Log.e("DBFlow", "Transaction failed", e);
            }
        });
    }
}
