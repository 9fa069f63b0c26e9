package com.pridalin.android.rest.model.entity.sync.callHistory;

/**
 * A change to the call history that the app sends to the sync service.
 */
public class CallHistoryEvent {

    /** How a record is deleted: moved to the trash, or removed for good. */
    public enum DeleteType {
        TRASH,
        PERMANENT
    }
}
