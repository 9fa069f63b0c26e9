/*
 * Single-method callback that receives a PayPalAccountNonce together with an Exception argument.
 */
package com.braintreepayments.api.paypal;

public interface PayPalInternalTokenizeCallback {
    void onTokenizeResult(PayPalAccountNonce payPalAccountNonce, Exception error);
}
