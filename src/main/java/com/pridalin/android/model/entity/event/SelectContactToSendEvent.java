package com.pridalin.android.model.entity.event;

import com.pridalin.android.model.entity.ContactItem;

/**
 * Posted on the EventBus to start a new fax to the given contact.
 */
public class SelectContactToSendEvent {

    public final ContactItem contact;

    public SelectContactToSendEvent(ContactItem contact) {
        this.contact = contact;
    }
}
