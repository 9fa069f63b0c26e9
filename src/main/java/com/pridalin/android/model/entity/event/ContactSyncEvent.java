package com.pridalin.android.model.entity.event;

/**
 * Posted on the EventBus when a contacts sync step ends: which lists changed, and whether the loading indicator stays.
 */
public class ContactSyncEvent {

    public final boolean recentsChanged;

    public final boolean contactsChanged;

    public final boolean showLoading;

    public ContactSyncEvent(boolean recentsChanged, boolean contactsChanged, boolean showLoading) {
        this.recentsChanged = recentsChanged;
        this.contactsChanged = contactsChanged;
        this.showLoading = showLoading;
    }
}
