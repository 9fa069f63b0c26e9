package com.pridalin.android.model.entity.event;

/**
 * Posted on the EventBus to attach a file picked from Box: the downloaded file's path, and
 * whether it is a text file.
 */
public class AttachFileWithBoxEvent {
    private String filePath;
    private boolean textFile;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isTextFile() {
        return textFile;
    }

    public void setTextFile(boolean textFile) {
        this.textFile = textFile;
    }
}
