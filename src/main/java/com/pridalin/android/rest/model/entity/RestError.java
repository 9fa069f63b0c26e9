package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Error body of the REST API: the reason code (see ErrorContract), a message and a help link. */
public class RestError {

    @Expose
    @SerializedName("reason")
    public String reason;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("link")
    public String link;

    public String getReason() {
        return reason;
    }

    public String getMessage() {
        return message;
    }

    public String getLink() {
        return link;
    }
}
