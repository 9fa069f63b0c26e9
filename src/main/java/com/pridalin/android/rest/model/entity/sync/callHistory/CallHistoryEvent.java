package com.pridalin.android.rest.model.entity.sync.callHistory;

import com.google.gson.annotations.Expose;
import com.pridalin.android.model.entity.archive.Comment;

import java.util.List;

/**
 * A change to the call history that the app sends to the sync service (the sync patch): the
 * record's id, the action (HistoryRecordEvent.Status's names) and, for "modify", its new note.
 */
public class CallHistoryEvent {

    /** How a record is deleted: moved to the trash, or removed for good. */
    public enum DeleteType {
        TRASH,
        PERMANENT
    }

    @Expose
    public String cdr_id;

    @Expose
    public String action;

    @Expose
    public Comment comment;

    public CallHistoryEvent(String cdrId, String action, Comment comment) {
        this.cdr_id = cdrId;
        this.action = action;
        this.comment = comment;
    }

    /** The body of the sync patch. */
    public static class Patch {
        @Expose
        public List<CallHistoryEvent> events;

        public Patch(List<CallHistoryEvent> events) {
            this.events = events;
        }
    }
}
