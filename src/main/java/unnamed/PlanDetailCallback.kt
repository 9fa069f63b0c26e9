/*
 * Receives results for PlanDetailActivity, and kind picks how each is handled: a loaded plan list,
 * an optional scheduled plan change payload, or a plan chosen for cancellation. A loaded plan list
 * is stored and shown, the progress indicator is hidden, and PlanDetailViewModel is then asked to
 * check for a scheduled subscription for the current plan.
 */
package unnamed

import com.pridalin.android.controller.AnalyticsEvent
import com.pridalin.android.controller.AnalyticsManager
import com.pridalin.android.model.entity.plan.Plan
import com.pridalin.android.util.DateUtils
import com.pridalin.android.view.activity.PlanDetailActivity
import com.pridalin.android.view.viewmodel.NextSubscriptionPayload
import com.pridalin.android.view.viewmodel.PlanDetailViewModel
import plus.fax.android.R

class PlanDetailCallback(
    val activity: PlanDetailActivity,
    val kind: Int,
) : Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                activity.plans = value as List<Plan>?
                activity.showPlans(activity.plans)
                activity.showLoadingProgress(false)
                val viewModel =
                    activity.viewModelLazy.value as PlanDetailViewModel
                val planMarketingName =
                    activity.userPlansManager?.currentPlan?.planMarketingName ?: ""
                viewModel.checkScheduledSubscription(
                    activity,
                    planMarketingName
                )
            }
            1 -> {
                val payload = value as NextSubscriptionPayload?
                if (payload == null) {
                    // 8 is View.GONE: with no scheduled change the next-subscription row is hidden
                    // and nothing else is updated.
                    activity.binding.nextSubscriptionLayout.visibility = 8
                    return
                }

                activity.binding.nextSubscriptionLayout.visibility = 0
                // The pattern gives an abbreviated month, an unpadded day and a four-digit year,
                // and the result fills the last placeholder of the message after the current and
                // next plan types.
                val nextPlanDate = DateUtils.formatDate(
                    payload.nextPlanDate,
                    "MMM d, yyyy",
                    null
                )
                activity.binding.nextSubscriptionMessage.text = activity.getString(
                    R.string.cancellation_flowPlanChangeMessage,
                    payload.currentPlanType,
                    payload.nextPlanType,
                    nextPlanDate
                )
            }
            else -> {
                val plan = value as Plan?
                AnalyticsManager.logEvent(
                    activity,
                    AnalyticsEvent.PLAN_CANCELLATION,
                    null
                )
                activity.startCancellation(true)
            }
        }
    }
}
