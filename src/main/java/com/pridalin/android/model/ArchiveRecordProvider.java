package com.pridalin.android.model;

import com.pridalin.android.model.entity.HistoryRecordAbstract;
import com.pridalin.android.model.entity.Spam;
import com.pridalin.android.model.entity.Track;
import com.pridalin.android.model.entity.TrackAbstract;
import com.pridalin.android.model.entity.archive.ArchiveRecord;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import timber.log.Timber;

/**
 * The fax history kept on the device (DBFlow table of ArchiveRecord, keyed by remoteId). Queries
 * come from a supplier of the WHERE part, return the newest records first, keep those the
 * predicate accepts and stop at the page size (0 or less: no limit).
 */
public class ArchiveRecordProvider {

    public static ArchiveRecord findByRemoteId(String remoteId) {
        Where<ArchiveRecord> where = new From<>(new Select(), ArchiveRecord.class).where(Condition.column("remoteId").eq(remoteId));
        return SafeDbFlow.safeQuerySingle(where);
    }

    /** Records of the owner, not deleted, whose column holds the value. */
    public static Where<ArchiveRecord> queryByColumn(String column, String value, String ownerId) {
        return new From<>(new Select(), ArchiveRecord.class)
                .where(Condition.column("is_deleted").eq(Boolean.FALSE))
                .and(Condition.column("ownerId").eq(ownerId))
                .and(Condition.column(column).eq(value));
    }

    public static ArrayList<ArchiveRecord> queryRecords(Supplier<?> query, int pageSize, Predicate<Object> filter) {
        Where<ArchiveRecord> where = (Where<ArchiveRecord>) query.get();
        where.orderBy("`date` DESC");
        ArrayList<ArchiveRecord> out = new ArrayList<>();
        for (Object record : SafeDbFlow.safeQueryList(where)) {
            if (filter.test(record)) {
                out.add((ArchiveRecord) record);
                if (pageSize > 0 && out.size() == pageSize) {
                    break;
                }
            }
        }
        return out;
    }

    public static ArrayList<ArchiveRecord> query(Supplier<?> query, int pageSize, Predicate<Object> filter) {
        return queryRecords(query, pageSize, filter);
    }

    public static ArrayList<ArchiveRecord> getRecords(Supplier<?> query, int pageSize, Predicate<Object> filter) {
        return queryRecords(query, pageSize, filter);
    }

    /** True when one of the record's tracks travelled in the direction. */
    public static boolean matchesDirection(ArchiveRecord record, TrackAbstract.Direction direction) {
        if (record.tracks == null || direction == null) {
            return false;
        }
        for (Track track : record.tracks) {
            if (track != null && direction.getValue().equals(track.direction)) {
                return true;
            }
        }
        return false;
    }

    public static Spam getSpam(ArchiveRecord record) {
        return record.spam;
    }

    public static void delete(String remoteId) {
        SafeDbFlow.safeQuery2(new From<>(new Delete(), ArchiveRecord.class).where(Condition.column("remoteId").eq(remoteId)));
    }

    /** Deletes the owner's records; an empty owner id deletes every record. */
    public static void deleteAll(String ownerId) {
        From<ArchiveRecord> from = new From<>(new Delete(), ArchiveRecord.class);
        SafeDbFlow.safeQuery2(ownerId == null || ownerId.isEmpty() ? from.where() : from.where(Condition.column("ownerId").eq(ownerId)));
    }

    /**
     * Stores fetched records, replacing the stored ones with the same remoteId, under the signed-in
     * user; to_number is the number the fax went to. Changes made on the device that the sync has
     * not sent yet are kept.
     */
    public void saveAll(List<ArchiveRecord> records) {
        for (ArchiveRecord record : records) {
            if (record.ownerId == null) {
                record.ownerId = UserProvider.getUserId();
            }
            if (record.to_number == null) {
                record.to_number = record.to;
            }
            HistoryRecordAbstract pending = ArchiveRecordSyncProvider.findByRemoteId(record.remoteId);
            if (pending != null) {
                ArchiveRecordSyncProvider.ArchiveRecordSync sync = (ArchiveRecordSyncProvider.ArchiveRecordSync) pending;
                if (sync.deleted) {
                    continue;
                }
                if (sync.readChanged) {
                    record.is_read = sync.is_read;
                }
                if (sync.trashChanged) {
                    record.is_deleted = sync.is_deleted;
                }
                if (sync.commentChanged) {
                    record.comment = sync.comment;
                }
            }
            try {
                record.saveFetched();
            } catch (Exception e) {
                Timber.i(e, "saveAll(): record %s not stored", record.remoteId);
            }
        }
    }
}
