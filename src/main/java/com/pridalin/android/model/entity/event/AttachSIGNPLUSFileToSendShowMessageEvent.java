package com.pridalin.android.model.entity.event;

/**
 * Posted on the EventBus to show the message that a Sign.Plus document was attached to a fax.
 */
public class AttachSIGNPLUSFileToSendShowMessageEvent {
}
