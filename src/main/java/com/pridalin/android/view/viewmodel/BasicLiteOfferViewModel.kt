/*
 * Handles the two answers to a retention offer made while a subscription is being cancelled.
 * acceptOffer puts the offered plan into the cart and then processes the cart, which charges the
 * user. cancelSubscription cancels the subscription instead. Both run on the IO dispatcher and
 * report only through LiveData with postValue. Each one sets loading to true first and back to
 * false on every exit path. Callers set planOffer, and optionally cancelReason and reasonOther,
 * before calling either one.
 */
package com.pridalin.android.view.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional
import com.pridalin.android.ApplicationClass
import com.pridalin.android.controller.AdminGraphQLManager
import com.pridalin.android.util.SentryUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import plus.fax.android.type.SetCartItemInput
import plus.fax.android.type.SetFaxPlanCartItemInput
import plus.fax.android.type.SubscriptionCancelReason
import timber.log.Timber
import unnamed.DispatchFunction2
import com.pridalin.android.model.UserPlansManager

class BasicLiteOfferViewModel : ViewModel() {
    /**
     * True while either request runs; observers use it for progress only, since outcomes come from
     * accepted, result and cancelled.
     */
    val loading = MutableLiveData<Boolean>()
    val accepted = MutableLiveData<Boolean>()
    /**
     * Here the first element is always null and the second holds the first error message from a
     * failed cart processing.
     */
    val result = MutableLiveData<Pair<String?, String?>>()
    /** Raised when the offer request fails with a PAYMENT_ERROR. */
    val paymentErrorEvent = MutableLiveData<Unit>()

    /** The offer was declined and the subscription is cancelled (true), or the cancel failed. */
    val cancelled = MutableLiveData<Boolean>()

    /**
     * Must be set before acceptOffer; while it is null, acceptOffer just toggles loading and
     * returns.
     */
    var planOffer: PlanOffer? = null
    @JvmField
    var cancelReason: SubscriptionCancelReason? = null
    /** The user's own words for the reason "Other"; sent as the cancellation's feedback. */
    var reasonOther: String? = null

    fun acceptOffer(context: Context = ApplicationClass.appContext) {
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)
            // A local copy is taken so it stays non-null for the rest of the coroutine, even if
            // the property changes meanwhile.
            val planOffer = this@BasicLiteOfferViewModel.planOffer ?: run {
                loading.postValue(false)
                return@launch
            }

            //Adding offer to cart
            val faxUnits = 1
            // The cart holds a single item: the offer's shop item with a quantity of 1.
            val cartInput = listOf(SetCartItemInput(Optional.Present(SetFaxPlanCartItemInput(
                planOffer.shopItemId,
                Optional.Present(faxUnits)))))

            // If setting the cart fails or returns no cartSet, the flow stops before any charge
            // and posts nothing to result or accepted.
            val cartSetData = AdminGraphQLManager.setCart(context, cartInput, isPrimary = true)?.data
            cartSetData?.cartSet ?: run {
                loading.postValue(false)
                return@launch
            }

            // The breadcrumb is recorded before the charging call, so any later error report
            // includes it.
            SentryUtils.addBreadcrumb(4, null, "Before charging user (acceptOffer)", null, null)
            val cartProcessData = AdminGraphQLManager.processCartOffer(
                context,
                cancelReason ?: SubscriptionCancelReason.NO_REASON,
                { error ->
                    // A declined payment raises paymentErrorEvent (DispatchFunction2 12); other errors are shown.
                    DispatchFunction2(this@BasicLiteOfferViewModel, 12).invoke(error)
                    // For example, errors ["PAYMENT_ERROR"] post no result, while errors ["X"]
                    // post (null, "X").
                    if (error.errors.none { it.message == "PAYMENT_ERROR" }) {
                        result.postValue(Pair(null, error.errors.firstOrNull()?.message))
                    }
                })?.data

            // A null response is only logged; accepted is not posted and loading is still cleared.
            if (cartProcessData == null) {
                Timber.e("Can't process Basic Lite offer!")
            }

            // accepted is posted only on success and is never posted as false.
            if (cartProcessData?.cartProcess?.__typename != null) {
                accepted.postValue(true)
            }

            loading.postValue(false)
        }
    }

    /** The offer is declined: the subscription is cancelled with the reason and its feedback. */
    fun cancelSubscription(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)
            val data = AdminGraphQLManager.cancelSubscription(
                context,
                reasonOther,
                cancelReason ?: SubscriptionCancelReason.NO_REASON
            )?.data
            // Success means the response carries the cancelled subscription's id.
            val succeed = data?.subscriptionCancel?.id != null
            if (succeed) {
                // The cached current plan is marked cancelled and saved. If there is no cached
                // plan, nothing local changes, but cancelled is still posted true.
                with(UserPlansManager.getInstance(context)) {
                    currentPlan?.apply {
                        is_canceled = true
                        savePlans(listOf(this))
                    }
                }
            }
            cancelled.postValue(succeed)
            loading.postValue(false)
        }
    }
}
