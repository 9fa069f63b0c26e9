/*
 * Acts as one Function1 whose captured first and second values, and the meaning of p1, depend on
 * variant. Variants 13 and 12 return whatever a UserPlansManager call gives. Variant 10 and the
 * fallback turn a NetworkErrorCallback into a Failure state posted on a view model result. The
 * casts are plain, so values of the wrong type for a variant throw ClassCastException.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.pridalin.android.controller.AnalyticsEvent
import com.pridalin.android.controller.AnalyticsManager
import com.pridalin.android.controller.NetworkErrorCallback
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.entity.plan.Plan
import com.pridalin.android.view.helper.PaymentErrorHelper
import com.pridalin.android.view.viewmodel.AddCardResultState
import com.pridalin.android.view.viewmodel.ProcessCartResultState
import com.pridalin.android.view.viewmodel.UpgradeAddCardViewModel
import com.pridalin.android.view.viewmodel.UpgradePlanViewModel
import timber.log.Timber
import plus.fax.android.R

@Suppress("UNCHECKED_CAST", "KotlinConstantConditions")
class UiCallbackDispatcher(val variant: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when(variant) {
            13 -> {
                val userPlansManager = first as UserPlansManager
                val guid = second as String
                // p1 is ignored; the guid captured as second goes to checkStatus, and that result
                // is returned.
                return userPlansManager.checkStatus(guid)
            }
            12 -> {
                val userPlansManager = first as UserPlansManager
                val plan = second as Plan
                // p1 is the error that triggered this fallback; it is only logged, and the plan
                // captured as second is sent through patchPlan instead.
                val e = p1 as Throwable
                Timber.w(e, "GraphQL resume failed, falling back to legacy patchPlan")
                return userPlansManager.patchPlan(plan)
            }
            10 -> {
                val context = first as Context
                val upgradePlanViewModel = second as UpgradePlanViewModel
                val networkErrorCallback = p1 as NetworkErrorCallback
                // One title and message pair is chosen from the whole error list; both are
                // resource ids, resolved through context.
                val error = PaymentErrorHelper.getErrorWithTitle(networkErrorCallback.errors)
                upgradePlanViewModel.cartResult.postValue(
                    ProcessCartResultState.Failure(context.getString(error.title), context.getString(error.message))
                )
                val params = Bundle()
                // error_type is the first error's message, or null when the list is empty.
                val type = networkErrorCallback.errors.firstOrNull()?.message
                params.putString("error_type", type)
                params.putString("message", context.getString(error.message))
                AnalyticsManager.logEvent(context, AnalyticsEvent.CART_PURCHASE_FAILED, params)
                return Unit
            }
            // Variant 9, and any variant without a branch (the library variants, whose members are
            // internal to their libraries, have none here).
            else -> {
                // Here first is the view model and second the context, the reverse of the order
                // used by variant 10.
                val errorResult = (first as UpgradeAddCardViewModel).addCardResult
                val context = second as Context
                val networkErrorCallback = p1 as NetworkErrorCallback

                // A payment error anywhere in the list gets its own message
                networkErrorCallback.errors.forEach {
                    // Every error is checked. The first one whose message is PAYMENT_ERROR posts
                    // the fixed payment-method text and returns at once, so only one Failure is
                    // ever posted.
                    if (it.message == "PAYMENT_ERROR") {
                        errorResult.postValue(
                            AddCardResultState.Failure(
                                context.getString(R.string.upgrade_errorAddingPaymentMethod),
                                context.getString(R.string.upgrade_errorAlohiPaymentErrorPaymentMethodAdd)
                            )
                        )
                        return Unit
                    }
                }
                // otherwise use default error
                val errorTitle = PaymentErrorHelper.getErrorWithTitle(networkErrorCallback.errors)
                errorResult.postValue(
                    AddCardResultState.Failure(
                        context.getString(errorTitle.title),
                        context.getString(errorTitle.message)
                    )
                )
                return Unit
            }
        }
    }
}
