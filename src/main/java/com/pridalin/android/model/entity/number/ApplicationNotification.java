package com.pridalin.android.model.entity.number;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One notice channel of an application: on or off, and its data. */
public class ApplicationNotification {

    @Expose
    @SerializedName("enabled")
    public boolean enabled;

    @Expose
    @SerializedName("data")
    public NotificationData data;
}
