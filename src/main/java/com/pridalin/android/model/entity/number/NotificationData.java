package com.pridalin.android.model.entity.number;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The addresses a notice goes to. */
public class NotificationData {

    @Expose
    @SerializedName("addresses")
    public String[] addresses;
}
