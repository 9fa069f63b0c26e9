/*
 * User action options for a PayPal payment, each holding the string getValue returns;
 * USER_ACTION_COMMIT maps to "commit".
 */
package com.braintreepayments.api.paypal;

public enum PayPalPaymentUserAction {
    USER_ACTION_DEFAULT(""),
    USER_ACTION_COMMIT("commit");

    private final String value;

    PayPalPaymentUserAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
