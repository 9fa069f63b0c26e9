package com.pridalin.android.view.helper

import android.content.Context
import android.content.DialogInterface
import com.afollestad.materialdialogs.MaterialDialog
import com.pridalin.android.controller.EshopManager
import com.pridalin.android.controller.GraphQLPlanBridge
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.entity.NumberTypeContract
import com.pridalin.android.model.entity.plan.AvailablePlan
import com.pridalin.android.model.entity.plan.Plan
import com.pridalin.android.model.entity.plan.PlanType
import com.pridalin.android.view.entity.AvailablePlanItem
import rx.Observable
import com.pridalin.android.rest.model.entity.ShoppingItem
import com.pridalin.android.util.TextUtils
import java.util.Locale
import plus.fax.android.R

/**
 * What the plan and number screens share: the plan chosen on the plan list (kept in the
 * "AvailablePlans" preferences, so the screen that opened the list reads it), prices as shown,
 * and how a number on sale is described and drawn.
 */
class ChangePlanHelper(context: Context) {

    val context: Context = context.applicationContext ?: context

    /** The screen the helper works for, which its dialogs are shown over. */
    private val host: Context = context

    private val preferences
        get() = context.getSharedPreferences("AvailablePlans", 0)

    /** The plan id chosen on the plan list, or null. */
    val selectedPlanId: String?
        get() = preferences.getString(SELECTED_PLAN_ID, null)

    /** Keeps the plan chosen, which also becomes the shop's plan to buy (EshopManager). */
    fun selectPlan(planId: String?) {
        preferences.edit().putString(SELECTED_PLAN_ID, planId).apply()
        EshopManager.getInstance(context).setAvailablePlan(listedPlans[planId])
    }

    /** Forgets the chosen plan. */
    fun reset() {
        preferences.edit().remove(SELECTED_PLAN_ID).apply()
    }

    /**
     * The plans on sale (the shop's catalogue, GraphQLPlanBridge) as the plan list shows them,
     * paid plans only; in the change-plan state the current plan is left out.
     */
    fun getAvailablePlans(inChangePlanState: Boolean): Observable<List<AvailablePlanItem>> {
        val current = UserPlansManager.getInstance(context).currentPlan
        return GraphQLPlanBridge.getAvailablePlans(context, current).map { plans ->
            EshopManager.getInstance(context).setAvailablePlans(plans)
            plans.orEmpty().forEach { listedPlans[it.purchase_id] = it }
            plans.orEmpty()
                .filter { !it.plan_type.equals(PlanType.FREE.value, ignoreCase = true) }
                .filter { !inChangePlanState || current == null || !isCurrent(it, current) }
                .map { plan ->
                    AvailablePlanItem().apply {
                        planID = plan.purchase_id
                        type = plan.plan_type
                        description = context.getString(
                            R.string.plans_planItem,
                            UserPlansManager.getPlanName(context, plan.plan_type),
                            plan.pages,
                            formatPrice(plan.price, plan.currency, true),
                            context.getString(if (plan.duration_unit == "year") R.string.annual else R.string.monthly)
                        )
                    }
                }
        }
    }

    private fun isCurrent(plan: AvailablePlan, current: Plan): Boolean =
        plan.plan_type.equals(current.plan_type, ignoreCase = true) &&
            (if (current.durationUnit == "year") "year" else "month") == plan.duration_unit

    /** No number is available in the area chosen: OK runs [onOk], and dismissing runs [onDismiss]. */
    fun showNoNumberAvailableDialog(onOk: MaterialDialog.SingleButtonCallback?, onDismiss: DialogInterface.OnDismissListener?) {
        MaterialDialog.Builder(host)
            .content(R.string.plans_noNumberAvailable)
            .positiveText(R.string.ok)
            .apply { if (onOk != null) onPositive(onOk) }
            .apply { if (onDismiss != null) dismissListener(onDismiss) }
            .show()
    }

    /** A price with two decimals; hideZeroFraction writes a whole amount without them. */
    fun formatPrice(price: Float, currency: String?, hideZeroFraction: Boolean): String =
        TextUtils.formatPrice(price, currency, 2, hideZeroFraction)

    fun getNumberTypeIcon(numberType: String?): Int = when (numberType) {
        NumberTypeContract.CUSTOM -> R.drawable.number_type_custom
        NumberTypeContract.GOLDEN -> R.drawable.number_type_golden
        else -> R.drawable.ic_random
    }

    companion object {
        private const val SELECTED_PLAN_ID = "SelectedPlanId"

        /** The plans last listed, by purchase id. */
        private val listedPlans = HashMap<String?, AvailablePlan>()

        /**
         * Where a number on sale is: "area, country" ("New York, United States"), the country
         * alone when the number has no geographic area. The country is named in the device's
         * language when its ISO code is known.
         */
        @JvmStatic
        fun getNumberDescription(context: Context, shoppingItem: ShoppingItem): String {
            val item = shoppingItem.item ?: return ""
            val iso = item.iso
            val country = if (!iso.isNullOrBlank()) {
                Locale("", iso).getDisplayCountry(Locale.getDefault()).ifBlank { item.country ?: "" }
            } else {
                item.country ?: ""
            }
            val area = item.geographic_area?.geographic_area
            return if (area.isNullOrBlank()) country else "$area, $country"
        }
    }
}
