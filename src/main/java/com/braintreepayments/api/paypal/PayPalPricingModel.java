/*
 * Pricing model kinds for PayPal billing: fixed, variable and auto-reload.
 */
package com.braintreepayments.api.paypal;

public enum PayPalPricingModel {
    FIXED,
    VARIABLE,
    AUTO_RELOAD
}
