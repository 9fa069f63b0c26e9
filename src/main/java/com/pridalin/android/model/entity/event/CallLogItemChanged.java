package com.pridalin.android.model.entity.event;

/**
 * Posted on the EventBus when a call-log (archive) item changed.
 */
public class CallLogItemChanged {
}
