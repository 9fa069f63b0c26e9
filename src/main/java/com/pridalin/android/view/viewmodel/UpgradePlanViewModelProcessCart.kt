/*
 * Charges the cart by storing the cart id as paymentMethod, logging a breadcrumb and sending the
 * cart through processCart with a lambda that invokes a UiCallbackDispatcher. The response then
 * goes to handleProcessCartResponse before loading is cleared.
 */
package com.pridalin.android.view.viewmodel

import android.content.Context
import com.pridalin.android.controller.AdminGraphQLManager
import com.pridalin.android.util.SentryUtils
import timber.log.Timber
import unnamed.UiCallbackDispatcher

internal suspend fun UpgradePlanViewModel.processCartSteps(context: Context, cartId: String) {
    setLoading(true)
    Timber.d("Process Cart")

    paymentMethod = cartId
    SentryUtils.logBreadcrumb(4, null, "Before charging user (processCart)", null, null)
    val callback = UiCallbackDispatcher(10, context, this)
    val response = AdminGraphQLManager.processCart(context, cartId, { callback(it) })
    handleProcessCartResponse(context, response)
    setLoading(false)
}
