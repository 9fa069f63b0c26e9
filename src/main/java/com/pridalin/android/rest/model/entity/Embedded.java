package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.pridalin.android.model.entity.archive.ArchiveRecord;

import java.util.List;

/**
 * The "_embedded" part of a history page: its records.
 */
public class Embedded {

    @Expose
    public List<ArchiveRecord> records;
}
