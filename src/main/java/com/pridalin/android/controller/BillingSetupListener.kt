/*
 * Reacts to billing connection events: after a successful setup it runs any product query that
 * GoogleSubscriptionManager deferred while the client was not ready, and failures and disconnects
 * are only logged.
 */
package com.pridalin.android.controller

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

import timber.log.Timber

class BillingSetupListener : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Timber.d("Billing setup successful")

            // Query any deferred product requests
            GoogleSubscriptionManager.pendingProductIds?.let {
                // The ids are cleared before the query, so a later setup callback does not query
                // the same ids again.
                GoogleSubscriptionManager.pendingProductIds = null
                GoogleSubscriptionManager.queryProductDetails(it)
            }
        } else {
            Timber.e("Billing setup failed: ${billingResult.debugMessage}")

        }
    }

    override fun onBillingServiceDisconnected() {
        Timber.d("Billing service disconnected (auto-reconnect enabled)")

    }
}
