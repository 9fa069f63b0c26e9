/*
 * Handles clicks on a cancel-plan bottom sheet: kind 0 dismisses the sheet and asks the hosting
 * ComplianceActivity's plan manager to cancel a plan, while any other kind only dismisses it.
 */
package unnamed

import com.pridalin.android.view.activity.ComplianceActivity
import com.pridalin.android.view.fragment.CancelPlanBeforeDeletionBottomSheetFragment

class CancelPlanClickListener(
    val fragment: CancelPlanBeforeDeletionBottomSheetFragment,
    val kind: Int,
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (kind) {
            0 -> {
                fragment.dismiss()
                val activity = fragment
                    .listener as ComplianceActivity?
                if (activity != null) {
                    // Prefers the active plan and falls back to currentPlan; when both are null,
                    // no cancel request is sent.
                    val plan = activity.userPlanManager.getActivePlan() ?: activity.userPlanManager.currentPlan
                    if (plan != null) {
                        activity.userPlanManager.cancelPlan(activity, plan, StatelessCallback(4))
                    }
                }
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}
