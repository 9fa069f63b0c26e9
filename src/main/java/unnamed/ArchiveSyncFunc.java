/*
 * Rx mapping function that applies an archive change to local storage and then re-emits its input
 * as a single-value Observable, so it fits an operator such as flatMap. The constructor's mode
 * picks the branch. A String id is deleted from both the record provider and the sync provider of
 * the given ArchiveManager. A history response has its records written in one DBFlow transaction.
 * Each branch casts its argument, so the input type must match the mode.
 */
package unnamed;

import com.pridalin.android.controller.ArchiveManager;
import com.pridalin.android.model.ArchiveRecordProvider;
import com.pridalin.android.model.ArchiveRecordSyncProvider;
import com.pridalin.android.rest.model.entity.ArchiveHistoryResponse;
import com.raizlabs.android.dbflow.runtime.TransactionManager;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public final class ArchiveSyncFunc implements Func1 {
	// 0: delete a record by id, otherwise store the fetched history records
	public final int mode;
	public final ArchiveManager manager;

	public ArchiveSyncFunc(ArchiveManager archiveManager, int i) {
		this.mode = i;
		this.manager = archiveManager;
	}

	@Override // rx.functions.Func1
	public final Object call(Object obj) {
		switch (this.mode) {
			case 0:
				String str = (String) obj;
				ArchiveManager archiveManager = this.manager;
				// Calling getClass() on each provider throws NullPointerException when that field
				// is null, so a missing provider stops the chain before its static delete runs.
				archiveManager.archiveRecordProvider.getClass();
				ArchiveRecordProvider.delete(str);
				archiveManager.archiveRecordSyncProvider.getClass();
				ArchiveRecordSyncProvider.delete(str);
				// The id is emitted unchanged after both deletes, so later steps know which record
				// was removed.
				return ScalarSynchronousObservable.create(str);
			default:
				ArchiveHistoryResponse archiveHistoryResponse = (ArchiveHistoryResponse) obj;
				// A null response skips storage but is still emitted below as the Observable's
				// value.
				if (archiveHistoryResponse != null) {
					ArchiveRecordProvider archiveRecordProvider = this.manager.archiveRecordProvider;
                    // The response's embedded field is read without a check, so a non-null
                    // response must carry it.
                    List list = archiveHistoryResponse.embedded.records;
                    archiveRecordProvider.getClass();
                    if (list != null) {
                        // The records are copied before being handed to TransactionManager.transact, so
                        // later changes to the response's list don't alter the stored batch. A
                        // null list stores nothing.
                        ArrayList arrayList = new ArrayList(list);
                        TransactionManager.transact(new ConversationListUpdate(archiveRecordProvider, arrayList));
                    }
				} else {
					this.manager.getClass();
				}
				return ScalarSynchronousObservable.create(archiveHistoryResponse);
		}
	}
}
