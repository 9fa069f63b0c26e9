package com.pridalin.android.rest.model.entity;

/**
 * What the storage server tells about a stored file before it is downloaded: its size in bytes,
 * its MIME type and whether it exists.
 */
public class FileDetailsResponse {

    public long size;

    public String mime_type;

    public boolean exists;
}
