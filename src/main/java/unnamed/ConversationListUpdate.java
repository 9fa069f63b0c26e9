/*
 * Each call to run passes the stored list unchanged to the provider's saveAll, on whatever thread
 * runs the task; the constructor only keeps both references.
 */
package unnamed;

import com.pridalin.android.model.ArchiveRecordProvider;
import com.pridalin.android.model.entity.archive.ArchiveRecord;

import java.util.List;

/** Stores a fetched page of history records; queued with TransactionManager.transact. */
public final class ConversationListUpdate implements Runnable {
    public final ArchiveRecordProvider provider;
    /**
     * The list is kept by reference, so changes made to it before run are what saveAll receives.
     */
    public final List<ArchiveRecord> records;

    public ConversationListUpdate(ArchiveRecordProvider provider, List<ArchiveRecord> records) {
        this.provider = provider;
        this.records = records;
    }

    @Override
    public final void run() {
        provider.saveAll(records);
    }
}
