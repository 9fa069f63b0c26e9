/*
 * Starts a Google Play subscription purchase for a plan picked on the upgrade screen, as an
 * extension on UpgradePlanViewModel. It checks a shared billing-disabled flag, then fetches the
 * customer's subscriptions from the GraphQL backend to see whether a plan subscription already
 * exists. If one exists with a different plan type, the change goes to
 * GoogleSubscriptionManager.renewSubscription, using the current plan's Play product id found in
 * pendingItems. Otherwise it loads the product details, claims the manager's purchase-flow guard
 * and launches the billing flow. Every failure exit after the guard is claimed releases it with
 * resetPurchaseFlow.
 */
package com.pridalin.android.view.viewmodel

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.pridalin.android.ApplicationClass
import com.pridalin.android.controller.AdminGraphQLManager
import com.pridalin.android.controller.GoogleSubscriptionManager
import plus.fax.android.InitUpgradeFlowQuery
import timber.log.Timber

suspend fun UpgradePlanViewModel.startSubscriptionPurchaseWithGooglePlay(
    activity: Activity,
    newItem: InitUpgradeFlowQuery.Item1,
) {
    // add in-app purchase
    // First, make sure we are able to create subscriptions
    if (ApplicationClass.playBillingUnavailable.get()) {
        Timber.e("Can't initiate IAP subscription because it's disabled on RemoteConfig!")
        return
    }

    val response = AdminGraphQLManager.instance.getUserSubscriptions(activity)

    if (response == null) {
        Timber.e("Get user subscriptions error: ${ApplicationClass.playBillingUnavailable}")
        return
    }

    val customerSubscriptions = response.data?.customer
    // A plan subscription is one with an item whose __typename is FaxPlusPlanSubscriptionItem; a
    // null customer or subscription list gives false, which sends the call down the new-purchase
    // path.
    val hasPlanSubscription = customerSubscriptions?.subscriptions?.firstOrNull {
        it.items.any { item -> item.__typename == "FaxPlusPlanSubscriptionItem" }
    } != null

    val currentPlanSubscription = customerSubscriptions?.subscriptions
        ?.firstOrNull { subscription ->
            subscription.items.any {
                it.__typename == "FaxPlusPlanSubscriptionItem"
            }
        }
        ?.items?.firstOrNull { it.__typename == "FaxPlusPlanSubscriptionItem" }

    if (hasPlanSubscription) {
        val current = currentPlanSubscription?.onFaxPlusPlanSubscriptionItem?.planType

        // if user buys plan and already have subscription, resubscribe
        if (current != newItem.planType) {
            val currentShopItemId = currentPlanSubscription?.onFaxPlusPlanSubscriptionItem?.shopItemId
            // If no pending item matches the current shopItemId, or it has no store data, the
            // function returns without starting any purchase.
            val currentShopItemGoogleStoreData =
                pendingItems?.firstOrNull { it.shopItemId == currentShopItemId }?.googleStoreData ?: return
            GoogleSubscriptionManager.renewSubscription(
                activity = activity,
                oldSubscriptionId = currentShopItemGoogleStoreData.id,
                newSubscriptionId = newItem.googleStoreData!!.id,
                newBasePlanId = newItem.googleStoreData.planId,
            )
            return
        }
    }

    // if user buys new subscription
    val subscriptionId = newItem.googleStoreData!!.id
    val subscription = GoogleSubscriptionManager.loadSubscription(subscriptionId)
    if (subscription == null) {
        Timber.e("Billing: Can't load subscription $subscriptionId")
        return
    }
    val basePlanId = newItem.googleStoreData.planId
    // A false result is treated as a purchase flow already in progress, so nothing is launched and
    // the guard is left as it is.
    if (!GoogleSubscriptionManager.tryStartPurchaseFlow()) {
        Timber.w("Duplicate purchase attempted in quick succession")
        return
    }
    val client = GoogleSubscriptionManager.billingClient
    if (client == null) {
        GoogleSubscriptionManager.resetPurchaseFlow()
        return
    }
    // The offer whose basePlanId matches the item's planId supplies the offer token; if several
    // match, the first one is used.
    val plan = subscription.subscriptionOfferDetails?.firstOrNull { it.basePlanId == basePlanId }
    if (plan == null) {
        Timber.e("Base plan not found: $basePlanId")
        GoogleSubscriptionManager.resetPurchaseFlow()
        return
    }

    val productDetailsParamsList = listOf(
        BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(subscription)
            .setOfferToken(plan.offerToken)
            .build()
    )

    val billingFlowParams = BillingFlowParams.newBuilder()
        .setProductDetailsParamsList(productDetailsParamsList)
        .build()

    val result =
        client.launchBillingFlow(activity, billingFlowParams)
    // Zero is the Play Billing OK response code; on success the guard stays claimed, while any
    // other code releases it and passes the code and debug message to the purchase listener.
    if (result.responseCode != 0) {
        GoogleSubscriptionManager.resetPurchaseFlow()

        val listener = GoogleSubscriptionManager.purchaseListener
        listener?.handlePurchaseError(result.responseCode, result.debugMessage)
    }
}
