package com.pridalin.android.model.entity.event;

/**
 * Posted on the EventBus to switch the main screen to the send-fax tab.
 */
public class ShowSendFaxTabEvent {
}
