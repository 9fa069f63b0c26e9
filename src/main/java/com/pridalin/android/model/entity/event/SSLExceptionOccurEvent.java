package com.pridalin.android.model.entity.event;

/**
 * Posted on the EventBus when a request failed on an SSL error.
 */
public class SSLExceptionOccurEvent {

    public final boolean occurred;

    public SSLExceptionOccurEvent(boolean occurred) {
        this.occurred = occurred;
    }
}
