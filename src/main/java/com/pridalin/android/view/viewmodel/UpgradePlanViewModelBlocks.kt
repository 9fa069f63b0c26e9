/*
 * Thin adapters between UpgradePlanViewModel's launch sites and its step functions. Most take
 * arguments in the launcher's order, reorder them where needed, and return the target's result
 * unchanged; the last two reach class-level members with the model as first argument.
 */
package com.pridalin.android.view.viewmodel

import android.app.Activity
import android.content.Context
import com.pridalin.android.view.activity.UpgradePlanActivity
import plus.fax.android.InitUpgradeFlowQuery
import rx.Observable
import com.pridalin.android.view.viewmodel.startSubscriptionPurchaseWithGooglePlay as startSubscriptionPurchaseWithGooglePlaySteps

/** Bodies of UpgradePlanViewModel's coroutines: each forwards to the matching steps extension. */
internal suspend fun processCartBlock(model: UpgradePlanViewModel, paymentParam: String, context: Context) =
    model.processCartSteps(context, paymentParam)

internal suspend fun confirmCartPaymentBlock(context: Context, model: UpgradePlanViewModel) =
    model.confirmCartPaymentSteps(context)

internal suspend fun cancelCartPaymentBlock(context: Context, model: UpgradePlanViewModel) =
    model.cancelCartPaymentSteps(context)

internal suspend fun initUpgradeFlowBlock(model: UpgradePlanViewModel, activity: UpgradePlanActivity?) {
    // A null activity ends the block without calling the steps, so the upgrade flow does not
    // start.
    model.initUpgradeFlowSteps(activity ?: return)
}

internal suspend fun reloadRegulatoryDataAndSetCartBlock(model: UpgradePlanViewModel, context: Context, callQuery: Boolean, iso: String) =
    model.reloadRegulatoryDataAndSetCart(context, callQuery, iso)

/**
 * Unlike the other blocks, this one does not suspend; a null request is passed on as it is.
 */
internal fun setCartFaxNumberBlock(model: UpgradePlanViewModel, item: InitUpgradeFlowQuery.Item1, request: SetCartRequest?, context: Context) =
    model.setCartFaxNumber(context, item, request)

/**
 * This name is the import alias of the startSubscriptionPurchaseWithGooglePlay extension, so the
 * call goes to that extension.
 */
internal suspend fun startSubscriptionPurchaseWithGooglePlayBlock(activity: Activity, selectedPlan: InitUpgradeFlowQuery.Item1, model: UpgradePlanViewModel) =
    model.startSubscriptionPurchaseWithGooglePlaySteps(activity, selectedPlan)

/** Blocks until the observable emits once; failures are only logged. */
fun Observable<*>.safeBlockingFirst() = UpgradePlanViewModelKt.safeBlockingFirst(this)

/**
 * Extension form of the class-level restorePurchase, which takes the model as its first argument.
 */
internal suspend fun UpgradePlanViewModel.restorePurchase(context: Context, purchaseToken: String) =
    UpgradePlanViewModel.restorePurchase(this, context, purchaseToken)

internal suspend fun UpgradePlanViewModel.processCartWithGooglePlay(context: Context, purchaseToken: String) =
    UpgradePlanViewModel.processCartWithGooglePlay(this, context, purchaseToken)
