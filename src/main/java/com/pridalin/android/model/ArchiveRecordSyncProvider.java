package com.pridalin.android.model;

import com.pridalin.android.model.entity.HistoryRecordAbstract;
import com.pridalin.android.model.entity.archive.ArchiveRecord;
import com.pridalin.android.model.entity.archive.Comment;
import com.pridalin.android.rest.model.entity.sync.callHistory.CallHistoryEvent;
import com.pridalin.android.rest.model.entity.sync.callHistory.HistoryRecordEvent;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Changes made on the device and not yet sent to the server: one row per record, keyed by its
 * remoteId and holding the record's state as the user set it (read flag, trash, note) and which of
 * them changed, or that it was deleted for good. The sync sends them (as CallHistoryEvents) and a
 * row is removed once the change is synced.
 */
public class ArchiveRecordSyncProvider {

    /** A record's pending changes. */
    public static class ArchiveRecordSync extends HistoryRecordAbstract {
        public boolean readChanged;
        public boolean is_deleted;
        public boolean trashChanged;
        public Comment comment;
        public boolean commentChanged;
        /** Deleted for good: no other change of it matters any more. */
        public boolean deleted;
    }

    public static HistoryRecordAbstract findByRemoteId(String remoteId) {
        return SafeDbFlow.safeQuerySingle(new From<>(new Select(), ArchiveRecordSync.class).where(Condition.column("remoteId").eq(remoteId)));
    }

    public static void delete(String remoteId) {
        SafeDbFlow.safeQuery2(new From<>(new Delete(), ArchiveRecordSync.class).where(Condition.column("remoteId").eq(remoteId)));
    }

    /** Every pending change goes; the argument is not used to narrow them. */
    public static void deleteAll(String ownerId) {
        SafeDbFlow.safeQuery2(new From<>(new Delete(), ArchiveRecordSync.class).where());
    }

    private static ArchiveRecordSync pending(String remoteId) {
        ArchiveRecordSync sync = (ArchiveRecordSync) findByRemoteId(remoteId);
        if (sync == null) {
            sync = new ArchiveRecordSync();
            sync.remoteId = remoteId;
        }
        return sync;
    }

    private static String text(Comment comment) {
        return comment == null || comment.text == null ? "" : comment.text;
    }

    /** Queues what differs between the stored record (before) and the one stored now (after). */
    public static void queueChanges(ArchiveRecord before, ArchiveRecord after) {
        if (before == null || after == null) {
            return;
        }
        boolean read = before.is_read != after.is_read;
        boolean trash = before.is_deleted != after.is_deleted;
        boolean note = !Objects.equals(text(before.comment), text(after.comment));
        if (!read && !trash && !note) {
            return;
        }
        ArchiveRecordSync sync = pending(after.remoteId);
        sync.is_read = after.is_read;
        sync.readChanged |= read;
        sync.is_deleted = after.is_deleted;
        sync.trashChanged |= trash;
        sync.comment = after.comment;
        sync.commentChanged |= note;
        SafeDbFlow.safeSave(sync);
    }

    /** Queues the deletion for good of a record. */
    public static void queueDelete(String remoteId) {
        ArchiveRecordSync sync = pending(remoteId);
        sync.deleted = true;
        SafeDbFlow.safeSave(sync);
    }

    public static List<ArchiveRecordSync> getPending() {
        List<ArchiveRecordSync> out = new ArrayList<>();
        for (Object sync : SafeDbFlow.safeQueryList(new From<>(new Select(), ArchiveRecordSync.class).where())) {
            out.add((ArchiveRecordSync) sync);
        }
        return out;
    }

    /** The events that tell the server the pending changes. */
    public static List<CallHistoryEvent> toEvents(List<ArchiveRecordSync> pending) {
        List<CallHistoryEvent> events = new ArrayList<>();
        for (ArchiveRecordSync sync : pending) {
            if (sync.deleted) {
                events.add(new CallHistoryEvent(sync.remoteId, HistoryRecordEvent.Status.Delete.getValue(), null));
                continue;
            }
            if (sync.readChanged) {
                events.add(new CallHistoryEvent(sync.remoteId, (sync.is_read ? HistoryRecordEvent.Status.Read : HistoryRecordEvent.Status.Unread).getValue(), null));
            }
            if (sync.trashChanged) {
                events.add(new CallHistoryEvent(sync.remoteId, (sync.is_deleted ? HistoryRecordEvent.Status.Trash : HistoryRecordEvent.Status.Restore).getValue(), null));
            }
            if (sync.commentChanged) {
                events.add(new CallHistoryEvent(sync.remoteId, HistoryRecordEvent.Status.Modify.getValue(), sync.comment));
            }
        }
        return events;
    }
}
