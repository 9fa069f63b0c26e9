package com.pridalin.android.model.entity.event;

/**
 * Posted on the EventBus when the trash holds records, so the archive shows its trash tab.
 */
public class ShowTrashTabEvent {

    public final boolean isTrash;

    public ShowTrashTabEvent(boolean isTrash) {
        this.isTrash = isTrash;
    }
}
