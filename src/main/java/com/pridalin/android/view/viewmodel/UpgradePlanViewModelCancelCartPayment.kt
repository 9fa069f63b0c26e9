/*
 * Cancels the cart payment through the admin GraphQL call; a null reply is only logged, while any
 * other reply posts an empty Failure to cartResult.
 */
package com.pridalin.android.view.viewmodel

import android.content.Context
import com.pridalin.android.controller.AdminGraphQLManager
import timber.log.Timber

internal suspend fun UpgradePlanViewModel.cancelCartPaymentSteps(context: Context) {
    val data = AdminGraphQLManager.cancelCartPayment(context)
    if (data == null) {
        Timber.d("Error when cancelling cart payment")
    } else {
        Timber.d("Cart payment cancelled successfully")
        cartResult.postValue(ProcessCartResultState.Failure(null, null))
    }
}
