/*
 * Gson model of one blacklist entry. The server keys "id", "fax_number" and "name" are renamed to
 * remoteId, faxNumber and fullName. Getters cover every field except isDeleted.
 */
package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One blacklist entry as the server lists it.
 */
public class BlacklistItemResponse {

    @Expose
    @SerializedName("id")
    public String remoteId;

    @Expose
    @SerializedName("fax_number")
    public String faxNumber;

    @Expose
    @SerializedName("name")
    public String fullName;

    @Expose
    public String comment;

    /**
     * A primitive, so a missing "is_deleted" key reads as false.
     */
    @Expose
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
