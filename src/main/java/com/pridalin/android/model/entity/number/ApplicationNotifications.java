package com.pridalin.android.model.entity.number;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The notices of an application, by e-mail and by push. */
public class ApplicationNotifications {

    @Expose
    @SerializedName("email")
    public ApplicationNotification email;

    @Expose
    @SerializedName("push_notification")
    public ApplicationNotification pushNotification;
}
