package com.pridalin.android.model.entity.archive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pridalin.android.model.ArchiveRecordProvider;
import com.pridalin.android.model.ArchiveRecordSyncProvider;
import com.pridalin.android.model.entity.HistoryRecordAbstract;
import com.pridalin.android.model.entity.Spam;
import com.pridalin.android.model.entity.Track;

import java.util.List;

/**
 * A fax of the history (GET /history/{number}), stored with DBFlow and keyed by remoteId. The
 * date is "yyyy-MM-dd HH:mm:ss"; file is the storage path of the fax's document.
 */
public class ArchiveRecord extends HistoryRecordAbstract {

    @Expose
    public String from;

    @Expose
    public String to;

    @Expose
    public String status;

    @Expose
    @SerializedName("status_description")
    public String statusDescription;

    @Expose
    public int pages;

    @Expose
    public int duration;

    @Expose
    public String file;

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
    @SerializedName("delete_reason")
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

    /**
     * Stores the record. A change that the device made to a stored record (read, trash, its note)
     * waits in ArchiveRecordSyncProvider until the sync sends it to the server.
     */
    @Override
    public void save() {
        ArchiveRecord stored = ArchiveRecordProvider.findByRemoteId(remoteId);
        super.save();
        ArchiveRecordSyncProvider.queueChanges(stored, this);
    }

    /** Stores the record as the server sent it: nothing is queued for the sync. */
    public void saveFetched() {
        super.save();
    }
}
