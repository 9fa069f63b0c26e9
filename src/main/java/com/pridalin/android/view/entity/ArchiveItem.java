package com.pridalin.android.view.entity;

import com.pridalin.android.model.entity.archive.ArchiveType;
import com.pridalin.android.model.entity.archive.Comment;

import java.util.Date;

/**
 * One fax of the archive (inbox, sent, outbox, trash) as the list, the viewer and the menus show
 * it; ArchiveHelper makes it from an ArchiveRecord. It travels between screens as Gson JSON, so it
 * holds plain fields only.
 */
public class ArchiveItem {

    /** The fax's id on the server (its cdr id). */
    public String remoteId;
    public ArchiveType archiveType;

    public String from;
    public String from_international;
    public String from_formatted;
    public String from_e164;
    public String to;
    /** The sender's name in the user's contacts, when known. */
    public String contactName;

    /** Storage path of the fax document; fileName is its display name. */
    public String file;
    public String fileName;
    public boolean hasFile;

    /** Server time, yyyy-MM-dd HH:mm:ss, and the same as a Date. */
    public String stringDate;
    public Date date;
    /** Groups the list under one sticky header per day. */
    public long headerId;

    public Comment comment;
    public boolean hasComment;
    public boolean is_read;

    public boolean failed;
    public boolean canceled;
    public String statusDescription;
    public int pages;
    /** Call duration in seconds. */
    public int duration;
    public double cost;
    public double multiplier;

    public boolean canDelete;
    public boolean canResend;
    public boolean canReply;
    public boolean canForward;
    public boolean canAddNote;
}
