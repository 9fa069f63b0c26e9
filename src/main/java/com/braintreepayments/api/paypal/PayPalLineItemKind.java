/*
 * Marks a PayPal line item as credit or debit; getValue yields the lowercase string form.
 */
package com.braintreepayments.api.paypal;

public enum PayPalLineItemKind {
    CREDIT("credit"),
    DEBIT("debit");

    private final String value;

    PayPalLineItemKind(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
