package com.pridalin.android.model.entity.archive;

import com.google.gson.annotations.Expose;
import com.pridalin.android.model.entity.HistoryRecordAbstract;
import com.pridalin.android.model.entity.Spam;
import com.pridalin.android.model.entity.Track;

import java.util.List;

/**
 * A fax of the history (GET /history/{number}), stored with DBFlow and keyed by remoteId. The
 * date is "yyyy-MM-dd HH:mm:ss".
 */
public class ArchiveRecord extends HistoryRecordAbstract {

    @Expose
    public String to;

    @Expose
    public String date;

    @Expose
    public List<Track> tracks;

    @Expose
    public Comment comment;

    /** Columns the archive queries select on (see unnamed/ArchiveRecordQuerySupplier). */
    @Expose
    public boolean is_deleted;

    @Expose
    public String ownerId;

    @Expose
    public String deleteReason;

    @Expose
    public String to_number;

    @Expose
    public Spam spam;

    public List<Track> getTracks() {
        return tracks;
    }

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }
}
