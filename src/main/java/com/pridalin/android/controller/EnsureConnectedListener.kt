package com.pridalin.android.controller

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import timber.log.Timber

/**
 * Listener for the reconnect that ApplicationClass starts when an activity starts and the billing
 * client is not ready. It only reports the outcome; a failed or lost connection is tried again at
 * the next activity start.
 */
class EnsureConnectedListener : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Timber.d("Billing client reconnected")
        } else {
            Timber.w("Billing client reconnect failed: %s", billingResult.debugMessage)
        }
    }

    override fun onBillingServiceDisconnected() {
        Timber.d("Billing service disconnected")
    }
}
