package com.pridalin.android.model.entity.event;

/**
 * Posted on the EventBus when a document signed in Sign.Plus is to be attached to a new fax.
 */
public class AttachSIGNPLUSFileToSendEvent {
}
