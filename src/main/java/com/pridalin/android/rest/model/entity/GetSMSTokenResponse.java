package com.pridalin.android.rest.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of the SMS code request; when too many codes were asked for, when the next try is allowed. */
public class GetSMSTokenResponse {

    @Expose
    @SerializedName("next_expected_try")
    public WaitTime next_expected_try;

    /** Set when the back end refused to send the code (zang_phone, duplicated_phone, invalid_number, fake_phone, quota_time_limit_reached); null when it was sent. */
    @Expose
    @SerializedName("reason")
    public String reason;

    /** A wait split into days, hours, minutes and seconds. */
    public static class WaitTime {

        @Expose
        @SerializedName("day")
        public int day;

        @Expose
        @SerializedName("hour")
        public int hour;

        @Expose
        @SerializedName("minute")
        public int minute;

        @Expose
        @SerializedName("second")
        public int second;
    }
}
