package com.pridalin.android.model.entity.event;

import java.util.HashMap;

/**
 * Posted on the EventBus when the device contacts are loaded: the contacts keyed by number.
 */
public class UserContactsLoaded {

    public final HashMap contacts;

    public UserContactsLoaded(HashMap contacts) {
        this.contacts = contacts;
    }
}
