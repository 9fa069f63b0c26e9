package com.pridalin.android.model.entity.event;

/**
 * Posted on the EventBus when the token refresh that the contact-us form waits for has ended.
 */
public class RefreshTokenForContactUsEvent {

    public final boolean mIsDone;

    public RefreshTokenForContactUsEvent(boolean mIsDone) {
        this.mIsDone = mIsDone;
    }
}
