// Stand-in for the Braintree Android SDK 5 (PayPal), which the registry does not serve: no payment
// sheet or browser flow; every request fails, so the app takes its failure path.
package com.braintreepayments.api.paypal

abstract class PayPalRequest(val hasUserLocationConsent: Boolean) {
    var localeCode: String? = null
}

class PayPalVaultRequest(hasUserLocationConsent: Boolean) : PayPalRequest(hasUserLocationConsent)

class PayPalPaymentAuthRequestParams(val payPalRequest: PayPalRequest)

sealed class PayPalPaymentAuthRequest {
    class ReadyToLaunch(val requestParams: PayPalPaymentAuthRequestParams) : PayPalPaymentAuthRequest()
    class Failure(val error: Exception) : PayPalPaymentAuthRequest()
}

sealed class PayPalPendingRequest {
    class Started(val pendingRequestString: String) : PayPalPendingRequest()
    class Failure(val error: Exception) : PayPalPendingRequest()
}

sealed class PayPalPaymentAuthResult {
    class Success : PayPalPaymentAuthResult()
    object NoResult : PayPalPaymentAuthResult()
}

class PayPalAccountNonce(val string: String)

sealed class PayPalResult {
    class Success(val nonce: PayPalAccountNonce) : PayPalResult()
    class Failure(val error: Exception) : PayPalResult()
    object Cancel : PayPalResult()
}

fun interface PayPalTokenizeCallback {
    fun onPayPalResult(payPalResult: PayPalResult)
}
