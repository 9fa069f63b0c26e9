/*
 * Sets the spam or trash flag on an ArchiveHistoryTab from an archive history response, choosing
 * by the kind field, and can also wrap that tab in an observable. When kind is 0, call sets
 * hasSpam. For any other kind it sets hasTrash. In both cases the flag is true when the response's
 * embedded record list has at least one entry. A null response, embedded block or record list
 * returns early and leaves the flag as it was. call_2 ignores its argument and emits the same tab,
 * so a chain can pass on the tab this object updates.
 */
package unnamed;

import com.pridalin.android.model.entity.ArchiveHistoryTab;
import com.pridalin.android.model.entity.archive.ArchiveRecord;
import com.pridalin.android.rest.model.entity.ArchiveHistoryResponse;
import com.pridalin.android.rest.model.entity.Embedded;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public final class ArchiveHistoryTabUpdater implements Action1 {
    public final int kind;
    public final ArchiveHistoryTab tab;

    public ArchiveHistoryTabUpdater(ArchiveHistoryTab archiveHistoryTab, int i) {
        this.kind = i;
        this.tab = archiveHistoryTab;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        int kind = this.kind;
        ArchiveHistoryTab archiveHistoryTab = this.tab;
        ArchiveHistoryResponse archiveHistoryResponse = (ArchiveHistoryResponse) obj;
        // Only kind 0 is tested, so every other value, negative ones included, takes the trash
        // branch.
        switch (kind) {
            case 0:
                if (archiveHistoryResponse != null) {
                    Embedded embedded = archiveHistoryResponse.embedded;
                    if (embedded != null) {
                        List<ArchiveRecord> records = embedded.records;
                        if (records != null) {
                            // For example, three records give true and an empty list gives false,
                            // which clears a flag set by an earlier response.
                            archiveHistoryTab.hasSpam = records.size() > 0;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                if (archiveHistoryResponse != null) {
                    Embedded trashEmbedded = archiveHistoryResponse.embedded;
                    if (trashEmbedded != null) {
                        List<ArchiveRecord> trashRecords = trashEmbedded.records;
                        if (trashRecords != null) {
                            // As in the spam branch, an empty list resets the flag to false.
                            archiveHistoryTab.hasTrash = trashRecords.size() > 0;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    // rx.functions.Func1, passed as call_2
    public final Observable<ArchiveHistoryTab> call_2(Object obj) {
        ArchiveHistoryResponse it = (ArchiveHistoryResponse) obj;
        ArchiveHistoryTab tab = this.tab;
        // The observable emits this one tab synchronously and then completes, whatever response
        // arrived.
        return ScalarSynchronousObservable.create(tab);
    }
}
