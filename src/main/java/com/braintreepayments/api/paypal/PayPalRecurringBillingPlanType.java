/*
 * Plan types for PayPal recurring billing: recurring, installment, unscheduled and subscription.
 */
package com.braintreepayments.api.paypal;

public enum PayPalRecurringBillingPlanType {
    RECURRING,
    INSTALLMENT,
    UNSCHEDULED,
    SUBSCRIPTION
}
