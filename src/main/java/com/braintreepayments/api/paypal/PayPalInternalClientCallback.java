/*
 * Single-method callback that receives PayPalPaymentAuthRequestParams together with an Exception
 * argument.
 */
package com.braintreepayments.api.paypal;

public interface PayPalInternalClientCallback {
    void onClientResult(PayPalPaymentAuthRequestParams result, Exception error);
}
