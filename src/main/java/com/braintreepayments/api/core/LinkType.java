/*
 * Two link kinds, each carrying the string getValue returns: "universal" for APP_SWITCH and
 * "deeplink" for APP_LINK.
 */
package com.braintreepayments.api.core;

public enum LinkType {
    APP_SWITCH("universal"),
    APP_LINK("deeplink");

    private final String value;

    LinkType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
