package com.pridalin.android.rest.model.entity;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

/**
 * What is logged about a request that failed with an IOException: when it started and ended,
 * its URL and body size, and for uploads the file that was being sent.
 */
public class IOExceptionCustomLog {

    public long startTime;

    public long endTime;

    public String url;

    public long bodyLength;

    public String filePath;

    public int filesCount;

    public double fileSize;

    public String fileType;

    public String importedFrom;

    public Object textFileContentInfo;

    public IOExceptionCustomLog() {
    }

    public IOExceptionCustomLog(long startTime, long endTime, String url, long bodyLength) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.url = url;
        this.bodyLength = bodyLength;
    }

    @NonNull
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
