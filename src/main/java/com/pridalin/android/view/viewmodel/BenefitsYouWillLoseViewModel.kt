/*
 * Drives the cancel step of the retention flow. The first cancelSubscription call does not cancel;
 * it runs checkForOffer, which posts a PlanOffer, or null when none is usable, to planOffer. Any
 * later cancelSubscription call sends the cancellation on the IO dispatcher, marks the current
 * plan cancelled on success and posts the outcome to cancelled. Both requests bracket their work
 * with loading.
 */
package com.pridalin.android.view.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridalin.android.controller.AdminGraphQLManager
import com.pridalin.android.model.UserPlansManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import plus.fax.android.type.SubscriptionCancelReason

class BenefitsYouWillLoseViewModel : ViewModel() {
    /**
     * Null means there is no offer, or the offered plan is marked not available.
     */
    val planOffer = MutableLiveData<PlanOffer?>()
    val loading = MutableLiveData<Boolean>()
    val cancelled = MutableLiveData<Boolean>()

    var subscriptionId: String? = null
    @JvmField
    var cancelReason: SubscriptionCancelReason? = null

    /** The user's own words for the reason "Other"; sent as the cancellation's feedback. */
    @JvmField
    var reasonOther: String? = null

    /** Set once the retention offer was asked for: the first cancel request asks for it instead. */
    private var offerChecked = false

    fun cancelSubscription(context: Context) {
        // offerChecked is set synchronously in checkForOffer, so a second call made before the
        // check finishes already cancels.
        if (!offerChecked) {
            // The offer comes first; its observer shows it, or cancels when there is none.
            checkForOffer(context)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)

            val cancelData = AdminGraphQLManager.cancelSubscription(
                context,
                reasonOther,
                cancelReason ?: SubscriptionCancelReason.NO_REASON
            )?.data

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

            cancelled.postValue(succeed)
            loading.postValue(false)
        }
    }

    fun checkForOffer(context: Context) {
        // Set before the request starts, so a failed check also counts as checked.
        offerChecked = true
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)

            val getOfferData = AdminGraphQLManager.checkForOffer(context)?.data
            // Any missing level in the response gives a null offeredPlan.
            val offeredPlan = getOfferData?.customer?.marketingData?.run {
                faxRetentionFlow?.planOffered
            }
            // A plan whose notAvailable is non-null is treated the same as no offer.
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
}
