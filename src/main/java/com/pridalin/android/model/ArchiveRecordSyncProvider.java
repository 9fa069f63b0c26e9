package com.pridalin.android.model;

import com.pridalin.android.model.entity.HistoryRecordAbstract;
import com.raizlabs.android.dbflow.sql.builder.Condition;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.Select;

/**
 * Read changes made on the device and not yet sent to the server: one row per record, keyed by
 * its remoteId and holding the read flag the user set. A row is removed once the change is synced.
 */
public class ArchiveRecordSyncProvider {

    /** A record's pending read change. */
    public static class ArchiveRecordSync extends HistoryRecordAbstract {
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
}
