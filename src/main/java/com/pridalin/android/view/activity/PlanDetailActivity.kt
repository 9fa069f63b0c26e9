package com.pridalin.android.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.pridalin.android.controller.GoogleSubscriptionManager
import com.pridalin.android.databinding.ActivityPlanDetailBinding
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.PartnerInfo
import com.pridalin.android.model.entity.plan.Plan
import com.pridalin.android.model.entity.plan.RemainingPage
import com.pridalin.android.util.DateUtils
import com.pridalin.android.util.TextUtils
import com.pridalin.android.view.activity.cancellationFlow.PickCancellationReasonActivity
import com.pridalin.android.view.viewmodel.PlanDetailViewModel

import plus.fax.android.R
import plus.fax.android.type.SubscriptionManagerType

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import unnamed.DispatchLambda
import unnamed.PlanDetailActions
import unnamed.PlanDetailCallback
import unnamed.PlanDetailErrorHandler

/**
 * The details of the user's plan: its name, renewal or end, price, pages and numbers, a scheduled
 * change (PlanDetailViewModel), and its actions: change plan (PlanDetailActions), manage where the
 * store or the web manages it, cancel (PlanDetailCallback kind 2), resume (DispatchLambda 24) and
 * renew an inactive plan from the account's credit (PlanDetailErrorHandler offers buying credit).
 */
class PlanDetailActivity : BaseActivity() {

    lateinit var binding: ActivityPlanDetailBinding

    val viewModelLazy: Lazy<PlanDetailViewModel> = viewModels<PlanDetailViewModel>()

    @JvmField
    var userPlansManager: UserPlansManager? = null

    @JvmField
    var userProvider: UserProvider? = null

    /** The partner the user signed up through, whose page the partner row opens. */
    @JvmField
    var partnerInfo: PartnerInfo? = null

    /** The pages left in the plan's period, which the remaining pages row shows. */
    @JvmField
    var pageToUpgrade: RemainingPage? = null

    /** The user's plans as last loaded. */
    var plans: List<Plan>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlanDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setHomeAsUpEnabled(true)
        setActionBarTitle(getString(R.string.plans_planDetails))
        userPlansManager = UserPlansManager.getInstance(this)
        userProvider = UserProvider.getInstance(this)
        partnerInfo = UserProvider.getCurrentUser().signUpInfo?.partnerDetails

        viewModelLazy.value.scheduledSubscription.observe(this, Observer { PlanDetailCallback(this, 1).invoke(it) })

        binding.buttonChangePlan.setOnClickListener { PlanDetailActions(this, 3).invoke() }
        binding.buttonPartner.setOnClickListener { PlanDetailActions(this, 1).invoke() }
        binding.buttonRemainingPages.setOnClickListener { PlanDetailActions(this, 2).invoke() }
        binding.buttonManageSubscription.setOnClickListener { manageSubscription() }
        binding.buttonCancelPlan.setOnClickListener { PlanDetailCallback(this, 2).invoke(currentPlan()) }
        binding.buttonResumePlan.setOnClickListener { currentPlan()?.let { DispatchLambda(24, this, it).invoke() } }
        binding.buttonRenewPlan.setOnClickListener { renewPlan() }
    }

    override fun onResume() {
        super.onResume()
        // Read again on each return: the cancellation, upgrade and payment screens change the plan.
        loadPlans()
    }

    /** The plan shown: the account's current plan. */
    fun currentPlan(): Plan? = userPlansManager?.currentPlan ?: plans?.firstOrNull()

    fun loadPlans() {
        val manager = userPlansManager ?: return
        if (checkConnection()) return
        showLoadingProgress(true)
        addRxSubscription(
            manager.fetchPlans(true, "PlanDetailActivity")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ PlanDetailCallback(this, 0).invoke(it) }, PlanDetailErrorHandler(this, 0))
        )
    }

    /** The pages left in the current period, read when the plan has pages to count. */
    private fun loadRemainingPages(plan: Plan) {
        val manager = userPlansManager ?: return
        addRxSubscription(
            manager.api.getCreditDetails(plan.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ page ->
                    pageToUpgrade = page
                    binding.buttonRemainingPages.text = getString(R.string.plans_remainingPagesMessage, page.remaining_pages.toInt())
                    binding.buttonRemainingPages.visibility = View.VISIBLE
                }, PlanDetailErrorHandler(this, 0))
        )
    }

    /** Whether the plan shown is cancelled, as last applied by setCanceled. */
    var planCanceled: Boolean = false
        private set

    /** Applies a plan's cancelled flag (after the plan was cancelled or resumed). */
    fun setCanceled(canceled: Boolean) {
        planCanceled = canceled
        val plan = currentPlan()
        val active = plan != null && "active" == plan.status
        binding.buttonCancelPlan.visibility = if (active && !canceled && UserProvider.isAccountOwner()) View.VISIBLE else View.GONE
        binding.buttonResumePlan.visibility = if (active && canceled && UserProvider.isAccountOwner()) View.VISIBLE else View.GONE
    }

    /** Shows the current plan of the list: name, state, price, pages and numbers, and its actions. */
    fun showPlans(plans: List<Plan>?) {
        val plan = currentPlan() ?: return
        val free = userPlansManager?.isFreePlan() ?: true
        binding.textPlanName.text = plan.planMarketingName ?: UserPlansManager.getPlanName(this, plan.plan_type)
        val expiration = DateUtils.parseDate(plan.expiration_date, "yyyy-MM-dd HH:mm:ss")
        val date = if (expiration == null) "" else DateUtils.formatDate(this, expiration)
        binding.textPlanStatus.text = when {
            free -> ""
            "inactive" == plan.status && plan.is_canceled -> getString(R.string.plan_inactiveCanceledDescription, date)
            "inactive" == plan.status -> getString(R.string.plan_inactiveDescription, date)
            plan.is_canceled -> getString(R.string.plan_cancelledDescription, date)
            else -> getString(R.string.plans_renewsOn, date)
        }
        val price = plan.purchase_price
        binding.textPlanPrice.text = if (free || price == null) "" else getString(
            if ("year" == plan.durationUnit) R.string.plans_pricePerYear else R.string.plans_pricePerMonth,
            TextUtils.formatPrice(price, plan.currency, 2, false, true)
        )
        binding.textPlanPages.text = plan.total_pages?.let { getString(R.string.plans_pagesPerMonth, it) } ?: ""
        binding.textPlanNumbers.text = plan.numbers.orEmpty().joinToString("\n")
        binding.buttonChangePlan.visibility = if (UserProvider.isAccountOwner()) View.VISIBLE else View.GONE
        binding.buttonPartner.visibility = if (partnerInfo != null) View.VISIBLE else View.GONE
        binding.buttonManageSubscription.visibility = if (plan.subscriptionManagerType != null) View.VISIBLE else View.GONE
        binding.buttonRenewPlan.visibility = if ("inactive" == plan.status && UserProvider.isAccountOwner()) View.VISIBLE else View.GONE
        setCanceled(plan.is_canceled)
        if (!free && plan.id != null) loadRemainingPages(plan)
    }

    /** Where the store manages the plan, its page opens; the web and Apple get their sheets. */
    fun manageSubscription() {
        when (currentPlan()?.subscriptionManagerType) {
            SubscriptionManagerType.GOOGLE_PLAY -> GoogleSubscriptionManager.openManageSubscriptions(this)
            SubscriptionManagerType.WEB -> PlanDetailActions(this, 0).invoke()
            else -> PlanDetailActions(this, 3).invoke()
        }
    }

    /**
     * Renews the inactive plan from the account's credit. Without enough credit the error handler
     * offers buying it; the payment comes back with request 3 and the renewal runs again.
     */
    fun renewPlan() {
        val manager = userPlansManager ?: return
        if (checkConnection()) return
        showLoadingProgress(true)
        addRxSubscription(
            manager.getRenewalCart(false)
                .flatMap { manager.fetchPlans(false, "PlanDetailActivity") }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    PlanDetailCallback(this, 0).invoke(it)
                    showAlohiSnackbar(getString(R.string.plans_yourPlanHasBeenRenewed))
                }, PlanDetailErrorHandler(this, 1))
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 3: the credit for the renewal was bought, so the renewal can be paid now.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            renewPlan()
        }
    }

    /** Opens the cancellation flow: with [askReason] it starts at the reasons, else at the confirmation. */
    fun startCancellation(askReason: Boolean) {
        val target = if (askReason) PickCancellationReasonActivity::class.java else CancelPlanActivity::class.java
        startActivity(Intent(this, target))
    }
}
