/*
 * Single-method callback that receives a PayPalPaymentAuthRequest.
 */
package com.braintreepayments.api.paypal;

public interface PayPalPaymentAuthCallback {
    void onPaymentAuthRequest(PayPalPaymentAuthRequest paymentAuthRequest);
}
