package com.pridalin.android.model.entity.event;

/**
 * Posted on the EventBus with the path of a signed attachment, to put it back into the fax
 * being written.
 */
public class SignFaxPreviewEvent {

    public final String filePath;

    public final boolean isSigned;

    public SignFaxPreviewEvent(String filePath, boolean isSigned) {
        this.filePath = filePath;
        this.isSigned = isSigned;
    }
}
