package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A page of GET /history/{number}: the records and whether older ones remain.
 */
public class ArchiveHistoryResponse {

    @Expose
    @SerializedName("_embedded")
    public Embedded embedded;

    @Expose
    @SerializedName("has_more")
    public boolean hasMore;
}
