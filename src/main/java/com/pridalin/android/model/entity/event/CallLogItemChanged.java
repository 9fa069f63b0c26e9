package com.pridalin.android.model.entity.event;

/**
 * Posted on the EventBus when a call-log (archive) item changed: itemChanged (with the changed
 * item), restored from the trash, moved to the trash, or deleted.
 */
public class CallLogItemChanged {

    public String remoteID;
    /** The changed ArchiveItem. */
    public Object item;
    public boolean itemChanged;
    public boolean restored;
    public boolean trashed;
    public boolean deleted;
}
