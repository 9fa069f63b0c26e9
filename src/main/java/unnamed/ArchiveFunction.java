/*
 * Maps an incoming value either to an archive-history request or to a local comment update, with
 * the mode fixed at construction choosing the branch. The record id and comment text are captured
 * once, so one instance always works on the same record. Mode 0 and the default branch query the
 * account service, while mode 1 edits the stored record and starts a sync.
 */
package unnamed;

import com.pridalin.android.controller.ArchiveManager;
import com.pridalin.android.model.entity.TrackAbstract;
import com.pridalin.android.model.entity.archive.ArchiveRecord;
import com.pridalin.android.model.entity.archive.Comment;
import com.pridalin.android.rest.model.entity.ArchiveHistoryResponse;
import com.pridalin.android.rest.service.AccountServiceFax;
import com.pridalin.android.service.SyncService;

import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

import timber.log.Timber;

public final class ArchiveFunction implements Func1 {
    public final int mode;
    public final ArchiveManager manager;
    public final String id;
    public final String comment;

    public ArchiveFunction(ArchiveManager archiveManager, String id, String comment, int mode) {
        this.mode = mode;
        this.manager = archiveManager;
        this.id = id;
        this.comment = comment;
    }

    @Override // rx.functions.Func1
    public final Object call(Object value) {
        ArchiveHistoryResponse archiveHistoryResponse;
        int currentMode = this.mode;
        String commentText = this.comment;
        String recordId = this.id;
        final ArchiveManager archiveManager = this.manager;
        switch (currentMode) {
            case 0:
                // Mode 0 expects a String and passes it first, with the direction fixed to
                // incoming. The default branch instead passes the manager's user id and a null
                // direction, and swaps the two boolean flags.
                return archiveManager.accountService.getArchiveHistory((String) value, null, recordId, null, null, TrackAbstract.Direction.INCOMING.getValue(), false, true, commentText);
            case 1:
                String input = (String) value;
                ArchiveRecord record = archiveManager.findRecord(recordId);
                // When no record has this id, nothing is saved, yet the sync still starts and the
                // returned observable carries null.
                if (record != null) {
                    Timber.d("ArchiveManager", "set comment for item with id:" + recordId + " comment: " + commentText);
                    Comment recordComment = record.getComment();
                    // A record without a comment gets a new Comment, so the text is never written
                    // to null.
                    if (recordComment == null) {
                        recordComment = new Comment();
                    }
                    recordComment.text = commentText;
                    record.setComment(recordComment);
                    record.save();
                }
                SyncService.startSync(archiveManager.context);
                return ScalarSynchronousObservable.create(record);
            default:
                archiveHistoryResponse = (ArchiveHistoryResponse) value;
                return archiveManager.accountService.getArchiveHistory(archiveManager.getUserId(), null, recordId, null, null, null, true, false, commentText);
        }
    }
}
