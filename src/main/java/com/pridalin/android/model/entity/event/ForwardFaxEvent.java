package com.pridalin.android.model.entity.event;

import com.pridalin.android.model.entity.archive.fax.InitiatedFax;

/**
 * Posted on the EventBus to start a new fax from a file: either a local file (a signed or
 * edited document) or an archived fax to forward or resend, with its stored file's details.
 */
public class ForwardFaxEvent {

    public String from;

    public String file;

    public long size;

    public String mimeType;

    public InitiatedFax initiatedFax;

    public String fileName;

    public boolean exists;

    public String remoteId;

    public boolean isLocalFile;

    public String originalPath;

    public ForwardFaxEvent(String from, String file, long size, String mimeType, InitiatedFax initiatedFax,
                           String fileName, boolean exists, String remoteId) {
        this.from = from;
        this.file = file;
        this.size = size;
        this.mimeType = mimeType;
        this.initiatedFax = initiatedFax;
        this.fileName = fileName;
        this.exists = exists;
        this.remoteId = remoteId;
    }

    public ForwardFaxEvent(String file, boolean isLocalFile, boolean exists, String originalPath) {
        this.file = file;
        this.isLocalFile = isLocalFile;
        this.exists = exists;
        this.originalPath = originalPath;
    }
}
