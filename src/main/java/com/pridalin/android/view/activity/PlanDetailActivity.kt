package com.pridalin.android.view.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.viewModels

import com.pridalin.android.databinding.ActivityPlanDetailBinding
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.entity.plan.Plan
import com.pridalin.android.view.activity.cancellationFlow.PickCancellationReasonActivity
import com.pridalin.android.view.viewmodel.PlanDetailViewModel

/**
 * The details of one of the user's plans: price, renewal, numbers and cancellation.
 */
class PlanDetailActivity : BaseActivity() {

    lateinit var binding: ActivityPlanDetailBinding

    val viewModelLazy: Lazy<PlanDetailViewModel> = viewModels<PlanDetailViewModel>()

    @JvmField
    var userPlansManager: UserPlansManager? = null

    /** The user's plans as last loaded. */
    var plans: List<Plan>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlanDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        userPlansManager = UserPlansManager.getInstance(this)
    }

    /** Whether the plan shown is cancelled, as last applied by setCanceled. */
    var planCanceled: Boolean = false
        private set

    /** Applies a plan's cancelled flag (after the plan was cancelled or resumed). */
    fun setCanceled(canceled: Boolean) {
        planCanceled = canceled
    }

    /** Lists the plans by their marketing names. */
    fun showPlans(plans: List<Plan>?) {
        binding.listPlans.adapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, plans.orEmpty().map { it.planMarketingName.orEmpty() })
    }

    /** Opens the cancellation flow: with [askReason] it starts at the reasons, else at the confirmation. */
    fun startCancellation(askReason: Boolean) {
        val target = if (askReason) PickCancellationReasonActivity::class.java else CancelPlanActivity::class.java
        startActivity(Intent(this, target))
    }
}
