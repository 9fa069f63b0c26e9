/*
 * Fetches the customer's scheduled subscriptions on the IO dispatcher and posts the first upcoming
 * plan cart item as a NextSubscriptionPayload, or null when none exists. The given subscriptionId
 * is only copied into the payload and does not choose which subscription matches.
 */
package com.pridalin.android.view.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pridalin.android.controller.AdminGraphQLManager

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlanDetailViewModel : ViewModel() {

    val scheduledSubscription = MutableLiveData<NextSubscriptionPayload?>()
    
    fun checkScheduledSubscription(context: Context, subscriptionId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val r = AdminGraphQLManager.instance.getScheduledSubscription(context)

            r?.data?.customer?.let { customer ->
                customer.subscriptions.forEach { subscription ->
                    subscription.nextCart?.let { cart ->
                        if (cart.items.isNotEmpty()) {
                            // Only carts holding at least one plan item are used, and planType is
                            // taken from the first such item.
                            cart.items.find { it.onFaxPlusPlanCartItem != null }
                                ?.onFaxPlusPlanCartItem?.let { item ->
                                    val planType = cart.items
                                        .first { it.onFaxPlusPlanCartItem != null }
                                        .onFaxPlusPlanCartItem
                                        ?.planType
                                    // processAt is read as seconds and scaled to milliseconds, so
                                    // 60 becomes 60000; without scheduling info the date falls
                                    // back to Date(0).
                                    val onScheduledDate = cart.processingInfo?.onCartScheduled?.processAt?.times(1000L)?.let { Date(it.toLong()) } ?: Date(0)
                                    scheduledSubscription.postValue(
                                        NextSubscriptionPayload(subscriptionId, planType, onScheduledDate)
                                    )
                                    // Leaving the coroutine here keeps the null post below from
                                    // overwriting the payload.
                                    return@launch
                                }
                        }
                    }
                }
            }
            // Reached when the response or customer is missing or no cart holds a plan item.
            scheduledSubscription.postValue(null)
        }
    }
}
