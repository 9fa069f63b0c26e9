package com.pridalin.android.model.entity.number;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** What a number can do: receive faxes, forward calls, play an announcement, take voicemail. */
public class NumberCapabilities {

    @Expose
    @SerializedName("fax")
    public boolean fax;

    @Expose
    @SerializedName("callforward")
    public boolean callforward;

    @Expose
    @SerializedName("announcement")
    public boolean announcement;

    @Expose
    @SerializedName("voicemail")
    public boolean voicemail;
}
