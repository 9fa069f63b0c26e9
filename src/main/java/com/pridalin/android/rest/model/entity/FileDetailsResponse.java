package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;

/**
 * What the storage server tells about a stored file before it is downloaded: its size in bytes,
 * its MIME type and whether it exists.
 */
public class FileDetailsResponse {

    @Expose
    public long size;

    @Expose
    public String mime_type;

    @Expose
    public boolean exists;

    /** When the file last changed, as the server dates it (its Last-Modified header). */
    @Expose
    public String lastModificationDate;
}
