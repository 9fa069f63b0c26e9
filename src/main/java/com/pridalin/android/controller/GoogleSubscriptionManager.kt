/*
 * Holds the app-wide Play Billing state and drives subscription purchases. Product queries run at
 * once when the client is ready, or are parked in pendingProductIds for BillingSetupListener, and
 * successful results replace productDetails. A plan change first claims a timed guard through
 * tryStartPurchaseFlow and then launches the billing flow. The guard is released on each early
 * failure and at the start of onPurchasesUpdated, which reports outcomes to purchaseListener.
 * billingClient and purchaseListener are set from outside, and each method that needs the client
 * returns quietly while it is null.
 */
package com.pridalin.android.controller

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.widget.Toast

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.pridalin.android.view.viewmodel.UpgradePlanBillingListener

import timber.log.Timber

object GoogleSubscriptionManager : PurchasesUpdatedListener {

    /**
     * Both guard fields change only inside the two synchronized methods below, and together they
     * mark one billing flow in progress and when it began.
     */
    @Volatile
    private var purchaseFlowActive = false
    @Volatile
    private var purchaseFlowStartTime = 0L
    /**
     * A guard older than this counts as abandoned, so a flow whose result never arrives blocks new
     * purchases for at most 30 seconds.
     */
    private const val PURCHASE_FLOW_TIMEOUT_MS = 30_000L

    /**
     * elapsedRealtime is monotonic, so clock changes cannot stretch or cut the timeout. Example: a
     * flow started at 1 000 ms blocks a call at 20 000 ms (19 000 ≤ 30 000, so false), but a call
     * at 32 000 ms finds it stale (31 000 > 30 000), logs, takes it over and returns true.
     */
    @Synchronized
    fun tryStartPurchaseFlow(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (purchaseFlowActive && (now - purchaseFlowStartTime) <= PURCHASE_FLOW_TIMEOUT_MS) {
            return false
        }
        if (purchaseFlowActive) {
            Timber.w("Billing purchase flow guard was stale, recovering")
        }
        purchaseFlowActive = true
        purchaseFlowStartTime = now
        return true
    }

    @Synchronized
    fun resetPurchaseFlow() {
        purchaseFlowActive = false
        purchaseFlowStartTime = 0L
    }

    /**
     * Only the latest deferred request is kept, so a second loadProductDetails call before setup
     * finishes overwrites the first.
     */
    var pendingProductIds: ArrayList<String>? = null

    /**
     * Replaced only by an OK, non-empty query result, so a failed query keeps the previous list.
     */
    @JvmField
    var productDetails: List<ProductDetails> = listOf()

    var billingClient: BillingClient? = null

    var purchaseListener: UpgradePlanBillingListener? = null

    /**
     * The result reaches productDetails later, from the async callback, so it is not there when
     * this method returns.
     */
    fun queryProductDetails(productIds: List<String>) {
        val client = billingClient ?: return
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    productIds.map {
                        productId ->
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    }
                )
                .build()

        client.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, detailsList ->


            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && detailsList.isNotEmpty()) {
                productDetails = detailsList

            } else {
                Timber.e("Can't load subscription")
            }
        }


    }

    /**
     * If no activity can handle the view intent, a short toast is shown instead of letting the
     * exception escape.
     */
    @JvmStatic
    fun openManageSubscriptions(activity: Activity) {
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions")
                )
            )
        } catch ( e: ActivityNotFoundException) {
            Toast.makeText(activity, "Can't open the browser", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * Returns the first product details for the id, or null when the client is missing, the
     * response is not OK or the list is empty.
     */
    suspend fun loadSubscription(productId: String): ProductDetails? {
        val billingClient = billingClient ?: return null
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build())
                )
                .build()

        val productDetailsResult = billingClient.queryProductDetails(queryProductDetailsParams)

        if (productDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK
            && !productDetailsResult.productDetailsList.isNullOrEmpty()) {
            val productDetails = productDetailsResult.productDetailsList!!.first()

            return productDetails
        }

        Timber.e("Can't load subscription")
        return null
    }

    /** Queries [productIds] now when billing is ready, else keeps them for BillingSetupListener. */
    fun loadProductDetails(productIds: List<String>) {
        // The ids are copied, so later changes to the caller's list do not alter the deferred
        // query.
        if (billingClient?.isReady == true) queryProductDetails(productIds) else pendingProductIds = ArrayList(productIds)
    }

    /**
     * Replaces the active subscription [oldSubscriptionId] by [newSubscriptionId] on its base plan
     * [newBasePlanId]: the old purchase's token goes with the new offer into the billing flow.
     * Each exit that launches nothing releases the purchase flow guard.
     */
    suspend fun renewSubscription(activity: Activity, oldSubscriptionId: String, newSubscriptionId: String, newBasePlanId: String?) {
        val client = billingClient ?: return
        val details = loadSubscription(newSubscriptionId) ?: return
        // With no matching offer the method returns before the guard is taken, so nothing needs
        // releasing.
        val offer = details.subscriptionOfferDetails?.firstOrNull { it.basePlanId == newBasePlanId } ?: return
        // Returns silently while another flow holds a fresh guard, so a repeated tap starts only
        // one flow.
        if (!tryStartPurchaseFlow()) return
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        client.queryPurchasesAsync(params) { result, purchases ->
            val oldPurchase = purchases.firstOrNull { oldSubscriptionId in it.products }
            // Both a failed query and a missing old subscription are reported with the query's
            // response code, which is OK in the second case.
            if (result.responseCode != BillingClient.BillingResponseCode.OK || oldPurchase == null) {
                resetPurchaseFlow()
                purchaseListener?.handlePurchaseError(result.responseCode, "Tried to upgrade user but no active subscription found. Please downgrade it to free.")
                return@queryPurchasesAsync
            }
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).setOfferToken(offer.offerToken).build()
                ))
                .setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(oldPurchase.purchaseToken).build()
                )
                .build()
            // After a successful launch the guard stays held until onPurchasesUpdated or the
            // timeout releases it.
            val launch = client.launchBillingFlow(activity, flowParams)
            if (launch.responseCode != BillingClient.BillingResponseCode.OK) {
                resetPurchaseFlow()
                purchaseListener?.handlePurchaseError(launch.responseCode, launch.debugMessage)
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // The guard is released first for every outcome, so the next purchase can start even if a
        // listener call below throws.
        resetPurchaseFlow()
        Timber.d("onPurchasesUpdated. Response: ${billingResult.responseCode}, purchases: ${purchases?.size}")

        when {
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                purchases.forEach { purchase ->
                    val purchaseKey = purchase.purchaseToken

                    Timber.d("Processing purchase: $purchaseKey")

                    // Skip pending purchases
                    if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                        return@forEach
                    }

                    Timber.d("Subscription purchased: ${purchase.purchaseToken}")
                    if (purchaseListener != null) {
                        val purchaseToken = purchase.purchaseToken
                        val orderId = purchase.orderId
                    }
                    // Each purchase that is not pending reaches the listener, with one call per
                    // purchase.
                    purchaseListener?.onPurchaseSuccessful(purchase)
                }
            }

            // A cancel is tracked only when a listener is set, because the analytics call needs
            // its context.
            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                purchaseListener?.let { listener ->
                    AnalyticsManager.trackEvent(listener.context, AnalyticsEvent.CART_IAP_ABANDONED, null)
                    Timber.d("Purchase canceled")
                }

            }

            else -> {
                // This branch also takes an OK result with a null purchase list, which is then
                // reported as an error carrying the OK code.
                purchaseListener?.handlePurchaseError(billingResult.responseCode, billingResult.debugMessage)
            }
        }
    }
}
