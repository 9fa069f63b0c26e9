package com.pridalin.android.model.entity.event;

/**
 * Posted on the EventBus when a call-log (archive) item changed: remoteID names it, item carries
 * its new state (an ArchiveItem), and the flags tell what happened to it.
 */
public class CallLogItemChanged {
    public String remoteID;
    public Object item;
    public boolean trashed;
    public boolean deleted;
    public boolean restored;
    public boolean itemChanged;
}
