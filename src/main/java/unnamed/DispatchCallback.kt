package unnamed

import com.pridalin.android.model.entity.plan.Plan
import com.pridalin.android.view.activity.PlanDetailActivity
import rx.functions.Action1

/**
 * Kind 9: a plan was cancelled or resumed; the stored plan replaces the old one in the list, and
 * a dialog shows it (its OK applies the plan's cancelled flag, DialogActionListener 9).
 */
class DispatchCallback(val kind: Int, val activity: PlanDetailActivity, val plan: Plan) : Action1<Plan> {
    override fun call(updated: Plan) {
        when (kind) {
            9 -> {
                activity.plans = activity.plans?.map { if (it.id == updated.id) updated else it }
                activity.showPlans(activity.plans)
                activity.userPlansManager?.showPlanDialog(activity, updated, DialogActionListener(9, activity, updated))
            }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}
