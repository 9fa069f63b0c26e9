/*
 * Confirms the cart payment and branches on whether the reply holds an archived order with an id.
 * On success it reads the first plans value through safeBlockingFirst, sends purchase analytics
 * with the order total and id, then posts Success. Otherwise it clears loading and cancels the
 * cart payment directly, so nothing is posted to cartResult on that path.
 */
package com.pridalin.android.view.viewmodel

import android.content.Context
import com.pridalin.android.controller.AdminGraphQLManager
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.UserProvider
import timber.log.Timber

internal suspend fun UpgradePlanViewModel.confirmCartPaymentSteps(context: Context) {
    val data = AdminGraphQLManager.confirmCartPayment(context)
    val fragment = data?.data?.cartConfirmPayment?.onArchivedOrder?.orderFragment
    if (fragment?.id != null) {
        UserPlansManager.getInstance(context).observePlans().safeBlockingFirst()
        Timber.d("Cart payment confirmed successfully")
        val amount = fragment.total
        val orderId = fragment.id
        val user = UserProvider.getInstance(context).currentUser()
        sendPurchaseAnalytics(context, amount, orderId, null, null, user.cid)
        cartResult.postValue(ProcessCartResultState.Success)
    } else {
        setLoading(false)
        Timber.d("Error when confirming cart payment")
        AdminGraphQLManager.cancelCartPayment(context)
    }
}
