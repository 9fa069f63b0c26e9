package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * What every stored fax-history record has: the server's id (the table key) and the read flag.
 */
public abstract class HistoryRecordAbstract extends BaseModel {

    @Expose
    @SerializedName("id")
    public String remoteId;

    @Expose
    public boolean is_read;
}
