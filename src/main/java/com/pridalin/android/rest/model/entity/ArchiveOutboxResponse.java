package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pridalin.android.model.entity.archive.fax.Outbox;

import java.util.List;

/**
 * A page of the outbox: its faxes, whether more remain, and the total count.
 */
public class ArchiveOutboxResponse {

    @Expose
    public List<Outbox> records;

    @Expose
    @SerializedName("has_more")
    public boolean hasMore;

    @Expose
    public int total;
}
