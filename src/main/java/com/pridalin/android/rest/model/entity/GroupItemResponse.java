package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A contact group (tag) as the contacts API sends and receives it.
 */
public class GroupItemResponse {

    @SerializedName("id")
    public String remoteId;

    public String name;

    public String comment;

    @SerializedName("members_count")
    public Integer membersCount;

    @SerializedName("owner_id")
    public String ownerId;

    public String type;

    public Boolean shared;
}
