package com.pridalin.android.view.entity;

/**
 * Posted on the EventBus after a call-history sync. deleteAllAndReload: the server had more
 * changes than one sync carries, so the local archive was wiped and must be loaded again.
 */
public class HistoryRecordSyncStatus {

    public boolean deleteAllAndReload;

    @Override
    public String toString() {
        return "HistoryRecordSyncStatus{deleteAllAndReload=" + deleteAllAndReload + "}";
    }
}
