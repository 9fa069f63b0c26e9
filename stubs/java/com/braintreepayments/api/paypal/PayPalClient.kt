// Stand-in for the Braintree Android SDK 5 (PayPal), which the registry does not serve: no payment
// sheet or browser flow; every request fails, so the app takes its failure path.
package com.braintreepayments.api.paypal

import android.content.Context
import android.net.Uri

class PayPalClient(
    context: Context,
    authorization: String,
    appLinkReturnUrl: Uri,
    deepLinkFallbackUrlScheme: String? = null
) {
    fun createPaymentAuthRequest(
        context: Context,
        payPalRequest: PayPalRequest,
        callback: PayPalPaymentAuthCallback
    ) {
        callback.onPaymentAuthRequest(
            PayPalPaymentAuthRequest.Failure(UnsupportedOperationException("PayPal is not available"))
        )
    }

    fun tokenize(paymentAuthResult: PayPalPaymentAuthResult.Success, callback: PayPalTokenizeCallback) {
        callback.onPayPalResult(PayPalResult.Failure(UnsupportedOperationException("PayPal is not available")))
    }
}
