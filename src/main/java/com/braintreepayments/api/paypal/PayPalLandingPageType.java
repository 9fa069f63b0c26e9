/*
 * Landing page choices for a PayPal flow, each mapped to the string getValue returns: "billing" or
 * "login".
 */
package com.braintreepayments.api.paypal;

public enum PayPalLandingPageType {
    LANDING_PAGE_TYPE_BILLING("billing"),
    LANDING_PAGE_TYPE_LOGIN("login");

    private final String value;

    PayPalLandingPageType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
