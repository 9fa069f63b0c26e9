// Stand-in for the Braintree Android SDK 5 (PayPal), which the registry does not serve: no payment
// sheet or browser flow; every request fails, so the app takes its failure path.
package com.braintreepayments.api.paypal

import android.content.Intent
import androidx.activity.ComponentActivity

class PayPalLauncher {
    fun launch(
        activity: ComponentActivity,
        paymentAuthRequest: PayPalPaymentAuthRequest.ReadyToLaunch
    ): PayPalPendingRequest =
        PayPalPendingRequest.Failure(UnsupportedOperationException("PayPal is not available"))

    fun handleReturnToApp(pendingRequest: PayPalPendingRequest.Started, intent: Intent): PayPalPaymentAuthResult =
        PayPalPaymentAuthResult.NoResult
}
