package com.pridalin.android.model.entity.event;

/**
 * Posted on the EventBus to attach a file picked from Box.
 */
public class AttachFileWithBoxEvent {
}
