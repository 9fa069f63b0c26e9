/*
 * Connects billing callbacks to UpgradePlanViewModel. A successful purchase hands its token to
 * processCartWithGooglePlay on the IO dispatcher. A failure is logged by response code, reported
 * to analytics and posted to subscriptionStatus.
 */
package com.pridalin.android.view.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.pridalin.android.controller.AnalyticsEvent
import com.pridalin.android.controller.AnalyticsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class UpgradePlanViewModelSetupBillingListener(
        val viewModel: UpgradePlanViewModel,
        override val context: Context
) : UpgradePlanBillingListener {

    override fun onPurchaseSuccessful(purchase: Purchase) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            Timber.d("Purchase token received")
            // Only the purchase token is passed on; the rest of the Purchase is not used here.
            viewModel.processCartWithGooglePlay(context, purchase.purchaseToken)
        }
    }

    override fun handlePurchaseError(responseCode: Int, error: String) {
        Timber.e("Purchase from IAP failed. Response code: $responseCode. Error: $error")
        // Every branch only logs except ITEM_ALREADY_OWNED, which re-queries active subscriptions.
        // Codes not listed get only the log line above.
        when (responseCode) {
            1 -> {
                Timber.e("GooglePlayIAP: USER_CANCELED the transaction")
            }
            7 -> {
                Timber.w("GooglePlayIAP: ITEM_ALREADY_OWNED: calling restore purchase")
                viewModel.queryActiveSubscriptions(context)
            }
            12 -> {
                Timber.w("GooglePlayIAP: NETWORK_ERROR")
            }
            -1 -> {
                Timber.e("GooglePlayIAP: SERVICE_DISCONNECTED (auto-reconnect will handle)")
            }
            6 -> {
                Timber.e("GooglePlayIAP: ERROR (Generic error)")
            }
            5 -> {
                Timber.e("GooglePlayIAP: DEVELOPER_ERROR!")
            }
            4 -> {
                Timber.e("GooglePlayIAP: ITEM_UNAVAILABLE!")
            }
            8 -> {
                Timber.e("GooglePlayIAP: ITEM_NOT_OWNED")
            }
            3 -> {
                Timber.e("GooglePlayIAP: BILLING_UNAVAILABLE, we let the user retry")
            }
            2 -> {
                Timber.e("GooglePlayIAP: SERVICE_UNAVAILABLE, calling startConnection")
            }
            -2 -> {
                Timber.e("GooglePlayIAP: FEATURE_NOT_SUPPORTED")
            }
        }
        // This runs for every error code, including user cancellation, and records the code as a
        // string alongside the message.
        val bundle = Bundle()
        bundle.putString("error_type", responseCode.toString())
        bundle.putString("message", error)
        AnalyticsManager.logEvent(context, AnalyticsEvent.CART_PURCHASE_FAILED, bundle)
        // postValue lets observers receive the error text whichever thread this callback runs on.
        viewModel.subscriptionStatus.postValue(error)
    }
}
