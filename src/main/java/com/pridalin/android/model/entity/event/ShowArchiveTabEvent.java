package com.pridalin.android.model.entity.event;

import com.pridalin.android.model.entity.archive.ArchiveType;

/**
 * Posted on the EventBus to switch the archive to the page of the given type.
 */
public class ShowArchiveTabEvent {

    public final ArchiveType archiveType;

    public ShowArchiveTabEvent(ArchiveType archiveType) {
        this.archiveType = archiveType;
    }
}
