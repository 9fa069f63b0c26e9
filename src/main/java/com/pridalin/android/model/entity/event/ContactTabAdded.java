package com.pridalin.android.model.entity.event;

/**
 * Posted on the EventBus when the contacts tab is turned on or off.
 */
public class ContactTabAdded {

    public final Boolean hasContactTab;

    public ContactTabAdded(Boolean hasContactTab) {
        this.hasContactTab = hasContactTab;
    }
}
