/*
 * Wraps the notification response, whose one field, settings, is null when the key is absent.
 */
package com.pridalin.android.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** GET /notifications: the user's notification settings. */
public class Notifications {

    @Expose
    @SerializedName("settings")
    public NotificationsSettings settings;

    public NotificationsSettings getSettings() { return settings; }
}
