package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of an upload to the storage server: the path the file is stored under.
 */
public class StorageResponse {

    @Expose
    @SerializedName("path")
    public String mPath;
}
