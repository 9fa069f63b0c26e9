package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One blacklist entry as the server lists it.
 */
public class BlacklistItemResponse {

    @SerializedName("id")
    public String remoteId;

    @SerializedName("fax_number")
    public String faxNumber;

    @SerializedName("name")
    public String fullName;

    public String comment;

    @SerializedName("is_deleted")
    public boolean isDeleted;

    public String getRemoteId() {
        return remoteId;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public String getFullName() {
        return fullName;
    }

    public String getComment() {
        return comment;
    }
}
