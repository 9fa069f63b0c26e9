/*
 * Billing period units for PayPal recurring billing: day, week, month and year.
 */
package com.braintreepayments.api.paypal;

public enum PayPalBillingInterval {
    DAY,
    WEEK,
    MONTH,
    YEAR
}
