/*
 * Produces, when called, an RxJava Observable for one of two archive operations chosen by variant:
 * collecting thumbnails for a list of archive items, or marking a single archive record as read.
 * Both paths look records up by remote ID through the static ArchiveRecordProvider.findByRemoteId.
 * The read path also goes through the shared ArchiveManager, which lowers the unread count and
 * requests a sync. Results are single-value observables, so a subscriber gets one value and then
 * completion, or one error.
 */
package unnamed;

import com.pridalin.android.controller.ArchiveManager;
import com.pridalin.android.model.ArchiveRecordProvider;
import com.pridalin.android.model.entity.HistoryRecordAbstract;
import com.pridalin.android.model.entity.Track;
import com.pridalin.android.model.entity.archive.ArchiveRecord;
import com.pridalin.android.service.SyncService;
import com.pridalin.android.view.entity.ArchiveItem;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Func0;
import rx.internal.util.ScalarSynchronousObservable;

public final class ArchiveLoader implements Func0 {
    public final Object argument;
    // 0 loads thumbnails for a list of items, anything else marks one record as read
    public final int variant;
    public final ArchiveManager manager;

    public ArchiveLoader(ArchiveManager archiveManager, Object argument, int variant) {
        this.variant = variant;
        this.manager = archiveManager;
        this.argument = argument;
    }

    @Override // rx.functions.Func0
    public final Object call() {
        switch (this.variant) {
            case 0:
                List list = (List) this.argument;
                // getClass() here only forces a NullPointerException when recordProvider is null;
                // the lookup itself is static.
                this.manager.recordProvider.getClass();
                // Keys are the matched record's remoteId and values the first track's thumbnail. A
                // null or empty list yields an empty map, and items whose record, tracks, first
                // track, track data or thumbnail is missing or empty are left out.
                HashMap hashMap = new HashMap<>();
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        ArchiveItem archiveItem = (ArchiveItem) list.get(i);
                        ArchiveRecord record = ArchiveRecordProvider.findByRemoteId(archiveItem.remoteId);
                        if (record != null && record.getTracks() != null && !record.getTracks().isEmpty()) {
                            Track track = record.getTracks().get(0);
                            if (track != null && track.data != null) {
                                String thumbnail = track.data.thumbnail;
                                if (thumbnail != null && !thumbnail.isEmpty()) {
                                    hashMap.put(record.remoteId, thumbnail);
                                }
                            }
                        }
                    }
                }
                return ScalarSynchronousObservable.create(hashMap);
            default:
                String remoteId = (String) this.argument;
                this.manager.recordProvider.getClass();
                HistoryRecordAbstract existing = ArchiveRecordProvider.findByRemoteId(remoteId);
                // An unknown remote ID becomes an error emission rather than a thrown exception.
                if (existing == null) {
                    return Observable.error(new RuntimeException("ArchiveRecord not found in DB"));
                }
                // A record that is already read is emitted as fetched, with no save, count change
                // or sync.
                if (!existing.is_read) {
                    // The record is fetched again through the manager, marked read and saved
                    // before the unread count for its to field drops by one and a sync is
                    // requested; the updated record is emitted.
                    ArchiveRecord record = this.manager.getRecord(remoteId);
                    record.is_read = true;
                    record.save();
                    ArchiveManager archiveManager = this.manager;
                    archiveManager.updateUnreadCount(-1, record.to);
                    SyncService.requestSync(archiveManager.context);
                    return ScalarSynchronousObservable.create(record);
                }
                return ScalarSynchronousObservable.create(existing);
        }
    }
}
