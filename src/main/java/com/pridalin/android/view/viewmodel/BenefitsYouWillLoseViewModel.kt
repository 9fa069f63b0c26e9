package com.pridalin.android.view.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridalin.android.ApplicationClass
import com.pridalin.android.controller.AdminGraphQLManager
import com.pridalin.android.model.UserPlansManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import plus.fax.android.type.SubscriptionCancelReason

class BenefitsYouWillLoseViewModel : ViewModel() {
    val planOffer = MutableLiveData<PlanOffer?>()
    val loading = MutableLiveData<Boolean>()
    val cancelled = MutableLiveData<Pair<Boolean, String?>>()

    var subscriptionId: String? = null
    var cancelReason: SubscriptionCancelReason? = null

    fun cancelSubscription(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)

            val cancelData = AdminGraphQLManager.cancelSubscription(
                context,
                subscriptionId,
                cancelReason
            )?.data

            // Any null along the chain, including a failed request, counts as failure.
            val succeed = cancelData?.subscriptionCancel?.id != null
            if (succeed) {
                with(UserPlansManager.getInstance(context)) {
                    (currentPlan ?: fetchCurrentPlan())?.apply {
                        is_canceled = true
                        savePlans(listOf(this))
                        updatePlans(listOf(this))
                    }
                }
            }

            cancelled.postValue(Pair(succeed, PLAY_SUBSCRIPTIONS_URL))
            loading.postValue(false)
        }
    }

    fun checkForOffer(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)

            val getOfferData = AdminGraphQLManager.checkForOffer(context)?.data
            // A missing customer, marketingData or faxRetentionFlow all end up as a null
            // offeredPlan.
            val offeredPlan = getOfferData?.customer?.marketingData?.run {
                faxRetentionFlow?.planOffered
            }
            // An offer with notAvailable set is treated like no offer, and observers receive null.
            if (offeredPlan == null || offeredPlan.notAvailable != null) {
                planOffer.postValue(null)
            } else {
                val planOffer = PlanOffer(
                    offerId = offeredPlan.id,
                    pages = offeredPlan.pages,
                    unitPrice = offeredPlan.unitPrice,
                    shopItemId = offeredPlan.shopItemId
                )
                this@BenefitsYouWillLoseViewModel.planOffer.postValue(planOffer)
            }

            loading.postValue(false)
        }
    }

    /** Support is reached through the help center page, opened like the store page after a cancel. */
    fun contactSupport() {
        cancelled.postValue(Pair(true, SUPPORT_URL))
    }

    /** Keeping the subscription sends nothing; the screen stays as it is. */
    fun onKeepSubscriptionClicked() {
        cancelled.postValue(Pair(false, null))
    }

    /** Continuing first looks for a retention offer (observers of planOffer show it). */
    fun onContinueCancelClicked() {
        if (planOffer.value == null) checkForOffer(ApplicationClass.appContext) else cancelSubscription(ApplicationClass.appContext)
    }

    companion object {
        const val PLAY_SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions"
        const val SUPPORT_URL = "https://helpcenter.example/"
    }
}
