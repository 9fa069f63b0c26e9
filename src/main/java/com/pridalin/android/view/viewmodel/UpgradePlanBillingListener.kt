package com.pridalin.android.view.viewmodel

import android.content.Context
import com.android.billingclient.api.Purchase

/** What GoogleSubscriptionManager tells the upgrade flow about a Play purchase. */
interface UpgradePlanBillingListener {
    val context: Context

    fun onPurchaseSuccessful(purchase: Purchase)

    /** responseCode is Play Billing's BillingResponseCode; error its debug message. */
    fun handlePurchaseError(responseCode: Int, error: String)
}
