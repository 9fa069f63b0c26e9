package com.pridalin.android.rest.model.entity;

/** Values of the app's own request headers. */
public final class HeadersContract {

    /** The x-zang-app header: which app of the family sends the request. */
    public static final String APP = "fax";

    private HeadersContract() {
    }
}
