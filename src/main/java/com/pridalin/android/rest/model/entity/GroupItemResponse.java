package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A contact group (tag) as the contacts API sends and receives it.
 */
public class GroupItemResponse {

    @Expose
    @SerializedName("id")
    public String remoteId;

    @Expose
    public String name;

    @Expose
    public String comment;

    @Expose
    @SerializedName("members_count")
    public Integer membersCount;

    @Expose
    @SerializedName("owner_id")
    public String ownerId;

    @Expose
    public String type;

    @Expose
    public Boolean shared;
}
