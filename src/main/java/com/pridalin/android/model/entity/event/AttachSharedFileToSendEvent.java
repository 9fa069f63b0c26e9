package com.pridalin.android.model.entity.event;

import java.util.ArrayList;

/**
 * Posted on the EventBus with the files shared to the app, to attach them to a new fax.
 */
public class AttachSharedFileToSendEvent {

    public final ArrayList files;

    public AttachSharedFileToSendEvent(ArrayList files) {
        this.files = files;
    }
}
