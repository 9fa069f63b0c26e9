package com.pridalin.android.view.entity;

/**
 * Posted on the EventBus after a call-history sync. deleteAllAndReload: the server had more
 * changes than one sync carries, so the local archive was wiped and must be loaded again.
 */
public class HistoryRecordSyncStatus {

    public boolean deleteAllAndReload;

    /** Stored records changed (deleted, trashed, restored, read). */
    public boolean dbUpdated;

    /** Events name records the device does not hold yet. */
    public boolean hasNewItems;

    /** A record went into a trash that held no other record. */
    public boolean isFirstTrashItem;

    /** Date ("yyyy-MM-dd HH:mm:ss") of the latest event synced. */
    public String lastSyncDate;

    @Override
    public String toString() {
        return "HistoryRecordSyncStatus{deleteAllAndReload=" + deleteAllAndReload + "}";
    }
}
