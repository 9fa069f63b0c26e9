package com.pridalin.android.model.entity;

/**
 * Types of the applications that a number routes calls to.
 */
public final class AppTypeContract {

    public static final String APP_TYPE_ANNOUNCEMENT = "announcement";
    public static final String APP_TYPE_FAX = "fax";
    public static final String APP_TYPE_FORWARD = "forward";
    public static final String APP_TYPE_RECEIVE_FAX = "receive_fax";
    public static final String APP_TYPE_VOICEMAIL = "voicemail";

    private AppTypeContract() {
    }
}
