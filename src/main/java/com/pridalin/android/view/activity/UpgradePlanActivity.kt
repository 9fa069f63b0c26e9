/*
 * Runs the plan-upgrade checkout screen. onCreate inflates the binding, logs cart analytics,
 * starts the upgrade flow in the view model, and connects click handlers and view-model observers.
 * Plans from the view model become radio cards, filtered by the period chosen in the segmented
 * control. Checking a card sends a SetCartRequest through setCartFaxNumber, with one or two
 * fax-number rows depending on the plan type. Stripe results come back through onActivityResult
 * and end in confirmCartPayment or cancelCartPayment. The binding must be set in onCreate before
 * any other member touches the views, and the scroll flags change behaviour after their first use.
 */
package com.pridalin.android.view.activity

import android.animation.LayoutTransition
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.view.forEach
import com.pridalin.android.controller.AnalyticsEvent
import com.pridalin.android.controller.AnalyticsManager
import com.pridalin.android.databinding.ActivityUpgradePlanBinding
import com.pridalin.android.view.viewmodel.SetCartRequest
import com.pridalin.android.view.viewmodel.UpgradePlanViewModel
import com.pridalin.android.view.widget.PlanRadioCardView
import com.pridalin.android.view.widget.RadioCardGroupPlan
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.StripeIntentResult
import com.stripe.android.core.exception.MaxRetryReachedException
import com.stripe.android.model.StripeIntent
import plus.alohikitandroid.window.applyEdgeToEdgeInsets
import plus.fax.android.InitUpgradeFlowQuery
import plus.fax.android.R
import plus.fax.android.type.Period
import plus.fax.android.type.PlanType
import timber.log.Timber
import unnamed.UpgradePlanClickListener
import unnamed.UpgradePlanUiCallback

class UpgradePlanActivity : BaseActivity() {

    companion object {
        // Read by merged dialog lambdas before they act on this screen.
        @JvmField val DEFAULT_INDEX = 0

        /**
         * The label switches between the singular and plural strings. The second-number container
         * and the separator are shown only when multipleNumbers is true. planCheckingListener
         * passes true only for BUSINESS and ENTERPRISE plans.
         */
        private fun updateFaxNumberLabels(activity: UpgradePlanActivity, multipleNumbers: Boolean) {
            val binding = activity.binding
            if (multipleNumbers) {
                binding.textYourNumber.text = activity.getString(R.string.upgrade_yourNumbers)
                binding.containerSecondFaxNumber.visibility = View.VISIBLE
            } else {
                binding.textYourNumber.text = activity.getString(R.string.upgrade_yourNumber)
                binding.containerSecondFaxNumber.visibility = View.GONE
            }
            binding.viewSeparator.visibility = if (multipleNumbers) View.VISIBLE else View.GONE
        }
    }

    /**
     * viewModels() creates the view model lazily on first access and keeps it across configuration
     * changes.
     */
    val viewModel: UpgradePlanViewModel by viewModels()
    /**
     * Set in onCreate. Reading it earlier, including through selectedPlanItem or selectedPeriod,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityUpgradePlanBinding
    /**
     * Returns the faxPlan of the first checked child, or null when nothing is checked. The checked
     * child is cast to PlanRadioCardView, so every Checkable in the group is expected to be one.
     */
    val selectedPlanItem: InitUpgradeFlowQuery.Item1?
        get() = binding.radioCardGroup.children.firstOrNull {
            it is Checkable && it.isChecked
        }?.let {
            it as PlanRadioCardView
        }?.faxPlan

    /**
     * Segment position 0 means ANNUAL, and any other position means MONTHLY.
     */
    val selectedPeriod: Period
        get() = if (binding.segmentedPlanPeriod.position == 0) {
            Period.ANNUAL
        } else {
            Period.MONTHLY
        }
    /**
     * Wall-clock milliseconds of the last period change that was acted on. It drives the 200 ms
     * debounce in onCreate and starts at 0, so the first change always passes.
     */
    private var lastUpdateTime = 0L

    /** Elapsed realtime of the last Subscribe tap that was acted on (see UpgradePlanClickListener). */
    @JvmField var lastSubscribeClickTime = 0L
    /**
     * The first checked callback does not scroll, because selectDefaultPlan already scrolls to the
     * card it clicks.
     */
    private var isFirstSelection = true
    private var pendingFirstScroll = true
    /**
     * Kept so onDestroy can cancel the infinitely repeating pulse animators.
     */
    private val placeholderAnimators = mutableListOf<ValueAnimator>()
    /**
     * Called whenever a card in the group becomes checked. If the card has no faxPlan, the cart is
     * left untouched, but the scroll step below still runs.
     */
    val planCheckingListener = RadioCardGroupPlan.OnCheckedItemListener { checkedItem ->
        checkedItem.faxPlan?.let { faxPlan ->
            var iso = viewModel.preferredCountry.iso2Name

            val planType = faxPlan.planType
            // Finds the selected item for this country and reads the minimum plan type its local
            // number requires. The result is null when no item matches or no requirement is set.
            val local = viewModel.selectedItems.firstOrNull {
                it.shopItem.iso == iso
            }?.shopItem?.local
            val minimumRequiredPlan = local?.requirements?.minimumPlanTypeRequirement
            // Example: the country's local number needs at least BUSINESS, but the user checked
            // BASIC. In that case iso becomes "US", and the cart request and the approved address
            // and bundle lookups all use US. With no requirement, or with a plan other than BASIC,
            // iso stays the preferred country.
            minimumRequiredPlan?.let { min ->
                if (planType == PlanType.BASIC && min != PlanType.BASIC) {
                    iso = "US"
                }
            }
            // Two-number plans ask for both numbers in the same country and with the same approved
            // address and bundle. Area codes and number types are carried over from the previous
            // request, and they are null when no request exists yet. Both number rows show the
            // loading placeholder until the cart result arrives.
            when (planType) {
                PlanType.BUSINESS, PlanType.ENTERPRISE -> {
                    updateFaxNumberLabels(
                        this@UpgradePlanActivity,
                        true
                    )
                    setFirstNumberState(true)
                    setSecondNumberState(true)
                    setSubscribeEnabled(true)
                    viewModel.setCartFaxNumber(
                        this@UpgradePlanActivity,
                        faxPlan,
                        SetCartRequest(
                            iso,
                            viewModel.setCartRequest?.requestedFirstFaxNumberAreaCode,
                            viewModel.setCartRequest?.requestedFirstFaxNumberNumberType,
                            iso,
                            viewModel.setCartRequest?.requestedSecondFaxNumberAreaCode,
                            viewModel.setCartRequest?.requestedSecondFaxNumberNumberType,
                            viewModel.getApprovedAddressId(iso),
                            viewModel.getApprovedAddressId(iso),
                            viewModel.getApprovedBundleId(iso),
                            viewModel.getApprovedBundleId(iso)
                        )
                    )
                }

                else -> {
                    // Single-number plans hide the second row through the label update and put
                    // only the first row into loading. The named arguments fill just the first
                    // number's address and bundle.
                    updateFaxNumberLabels(
                        this@UpgradePlanActivity,
                        false
                    )
                    setFirstNumberState(true)
                    setSubscribeEnabled(true)
                    viewModel.setCartFaxNumber(
                        this@UpgradePlanActivity,
                        faxPlan,
                        SetCartRequest(
                            iso,
                            viewModel.setCartRequest?.requestedFirstFaxNumberAreaCode,
                            viewModel.setCartRequest?.requestedFirstFaxNumberNumberType,
                            faxNumberAddressId = viewModel.getApprovedAddressId(iso),
                            faxNumberApprovedBundleId = viewModel.getApprovedBundleId(iso)
                        )
                    )
                }
            }
        }

        // The first callback only clears the flag, and every later one scrolls to the checked
        // card.
        if (!isFirstSelection) {
            scrollToPlan(checkedItem)
        } else {
            isFirstSelection = false
        }
    }

    /**
     * The binding is inflated first because the insets, listeners and observers below all reach
     * views through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpgradePlanBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        applyEdgeToEdgeInsets(
            appBarLayoutId = R.id.container_app_bar,
            contentId = R.id.container_bottom_info
        )

        // The screen source comes from the launching intent and may be null when the extra is
        // absent.
        AnalyticsManager.logEvent(this, AnalyticsEvent.CART_INITIALISATION, Bundle().apply {
            putString("source", intent.getStringExtra("EXTRA_SCREEN_SOURCE"))
        })
        AnalyticsManager.logEvent(this, AnalyticsEvent.AD_CAMPAIGN_CHECKOUT, null)
        viewModel.initUpgradeFlow(this)

        binding.toolbar.setNavigationOnClickListener(UpgradePlanClickListener(this, 0))
        binding.radioCardGroup.setOnCheckingItemListener(planCheckingListener)
        // Either link opens the modify-number sheet for its number.
        binding.textModifyFirstFaxNumber.setOnClickListener(UpgradePlanClickListener(this, 1))
        binding.textModifySecondFaxNumber.setOnClickListener(UpgradePlanClickListener(this, 2))
        // Debounces period changes. Example: changes at 1000 ms and 1150 ms differ by 150 ≤ 200,
        // so the second is ignored. A change at 1250 ms passes because it is compared with the
        // last accepted time, 1000. When no plans have arrived yet, the time is still recorded,
        // but nothing is redrawn.
        binding.segmentedPlanPeriod.setOnPositionChangedListener {
            val now = System.currentTimeMillis()
            if (now - lastUpdateTime <= 200L) {
                return@setOnPositionChangedListener
            }
            lastUpdateTime = now
            showPlans(viewModel.availablePlans.value ?: return@setOnPositionChangedListener, selectedPeriod)
            // Re-renders the cards for the new period, then keeps the checked plan type if one
            // exists or falls back to the default plan.
            selectDefaultPlan()
        }
        // Both placeholders pulse from the start and keep pulsing until onDestroy.
        startPlaceholderPulse(binding.viewPlaceholderFirstFaxNumber)
        startPlaceholderPulse(binding.viewPlaceholderSecondFaxNumber)
        binding.buttonSubscribe.setOnClickListener(UpgradePlanClickListener(this, 3))
        binding.containerContinueFree.setOnClickListener(UpgradePlanClickListener(this, 4))

        // With CHANGING enabled, the bottom container animates its size when its children appear,
        // disappear or change.
        val layoutTransition = LayoutTransition()
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        binding.containerBottomInfo.layoutTransition = layoutTransition

        // The view model's results go to the merged UI callbacks: plans (8), each new cart (11),
        // the processed cart (0), a Play purchase error (1), no connection (2), a substituted
        // number (3), the switch to Premium (4), loading (6), an active subscription (7), the
        // compensation (9) and a failed restore (10).
        viewModel.availablePlans.observe(this, UpgradePlanUiCallback(this, 8)::invoke)
        viewModel.cartSet.observe(this, UpgradePlanUiCallback(this, 11)::invoke)
        viewModel.cartResult.observe(this, UpgradePlanUiCallback(this, 0)::invoke)
        viewModel.subscriptionStatus.observe(this, UpgradePlanUiCallback(this, 1)::invoke)
        viewModel.regulatoryError.observe(this, UpgradePlanUiCallback(this, 2)::invoke)
        viewModel.numberResult.observe(this, UpgradePlanUiCallback(this, 3)::invoke)
        viewModel.bundleState.observe(this, UpgradePlanUiCallback(this, 4)::invoke)
        // When an authentication URL arrives, loading is cleared and MainAuthenticationActivity
        // opens with the URL as EXTRA_TEXT. This screen then finishes, so the flow continues only
        // in the new activity.
        viewModel.authenticationUrl.observe(this) { authUrl ->
            viewModel.setLoading(false)
            startActivity(
                Intent(this, MainAuthenticationActivity::class.java).apply {
                    putExtra(Intent.EXTRA_TEXT, authUrl)
                }
            )
            finish()
        }
        viewModel.loadingVisible.observe(this, UpgradePlanUiCallback(this, 6)::invoke)
        viewModel.toastMessage.observe(this, UpgradePlanUiCallback(this, 7)::invoke)
        viewModel.creditText.observe(this) {
            binding.textTotalDueTodayValue.text = it
        }
        viewModel.numberState.observe(this, UpgradePlanUiCallback(this, 10)::invoke)
        viewModel.compensationVisible.observe(this, UpgradePlanUiCallback(this, 9)::invoke)
    }

    /**
     * Passing true also clears the button label, while false leaves the current text in place.
     */
    fun setSubscribeEnabled(enabled: Boolean) {
        binding.buttonSubscribe.isEnabled = !enabled
        if (enabled) {
            binding.buttonSubscribe.text = ""
        }
    }

    /**
     * Only results with request code 50000 are handled. They go to a Stripe instance from
     * createStripe, whose onPaymentResult parses the returned data and reports back through the
     * callback below.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 50000) {
            viewModel.createStripe(this)
                .onPaymentResult(
                    requestCode,
                    data,
                    object : ApiResultCallback<PaymentIntentResult> {
                        override fun onSuccess(result: PaymentIntentResult) {
                            // A succeeded outcome proceeds only when the intent still needs
                            // confirmation; any other status is only logged.
                            when (result.outcome) {
                                StripeIntentResult.Outcome.SUCCEEDED -> {
                                    val intent = result.intent
                                    val status = intent.status
                                    if (StripeIntent.Status.RequiresConfirmation == status) {
                                        viewModel.confirmCartPayment(this@UpgradePlanActivity)
                                    } else {
                                        Timber.e("New Stripe status received. Status != RequiresConfirmation. Value: $status")
                                    }
                                }
                                // Every non-success outcome cancels the cart payment and hides the
                                // loading indicator.
                                StripeIntentResult.Outcome.CANCELED,
                                StripeIntentResult.Outcome.FAILED,
                                StripeIntentResult.Outcome.TIMEDOUT,
                                StripeIntentResult.Outcome.UNKNOWN -> {
                                    viewModel.cancelCartPayment(this@UpgradePlanActivity)
                                    viewModel.setLoading(false)
                                }
                            }
                        }

                        // Only MaxRetryReachedException cancels the cart; other errors are logged.
                        // In both cases the loading indicator is hidden afterwards.
                        override fun onError(e: Exception) {
                            when (e) {
                                is MaxRetryReachedException -> {
                                    viewModel.cancelCartPayment(this@UpgradePlanActivity)
                                }
                                else -> {
                                    Timber.d(e, "Stripe payment error")
                                }
                            }
                            viewModel.setLoading(false)
                        }
                    }
                )
        }
    }

    /**
     * Keeps the currently checked plan if there is one. Otherwise it uses the first available plan
     * (notAvailable == null) marked default. It then clicks the first card with the same plan
     * type. Because callOnClick returns a non-null Boolean, the scroll runs whenever a matching
     * card exists. When nextPlan is null, the match becomes null == null, which a card without a
     * faxPlan satisfies.
     */
    fun selectDefaultPlan() {
        val currentPlan = selectedPlanItem
        val nextPlan = currentPlan ?: viewModel.availablePlans.value?.filter {
            it.notAvailable == null
        }?.firstOrNull {
            it.default
        }

        val defaultPlan = binding.radioCardGroup.children.firstOrNull {
            (it as? PlanRadioCardView)?.faxPlan?.planType == nextPlan?.planType
        }

        defaultPlan?.callOnClick()?.also {
            scrollToPlan(defaultPlan as PlanRadioCardView)
        }
    }

    /**
     * An empty list shows a non-cancelable dialog whose OK finishes the screen and leaves the
     * cards unchanged. Otherwise every card is hidden first. Each plan of the requested period
     * then binds and shows the card with its plan type, but only when the plan is available.
     * Annual cards show marketingData.price, and monthly cards show unitPrice.
     */
    fun showPlans(plans: List<InitUpgradeFlowQuery.Item1>, period: Period) {
        if (plans.isEmpty()) {
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.upgrade_noPlanAvailable)
                .setMessage(R.string.upgrade_noPlanAvailableMessage)
                .setCancelable(false)
                .setPositiveButton(R.string.common_ok) { _, _ ->
                    finish()
                }
                .show()
            return
        }
        binding.radioCardGroup.children.forEach {
            it.visibility = View.GONE
        }
        plans.forEach {
            if (it.period == period) {
                (binding.radioCardGroup.children.firstOrNull { child ->
                    child is PlanRadioCardView && child.planType == it.planType && it.notAvailable == null
                } as? PlanRadioCardView)?.also { card ->
                    card.bind(
                        activity = this,
                        priceText = viewModel.formatCredit(
                            if (it.period == Period.ANNUAL) {
                                it.marketingData.price
                            } else {
                                it.unitPrice
                            }
                        ),
                        faxPlan = it
                    )
                }?.visibility = View.VISIBLE
            }
        }
        val radioCardGroup = binding.radioCardGroup
        // Click listeners are set again on every call, so each card keeps radio-button behaviour
        // after rebinding.
        radioCardGroup.forEach { child ->
            if (child is PlanRadioCardView) {
                // Tapping a card checks it and unchecks the other cards of the group.
                child.setOnClickListener {
                    radioCardGroup.children.forEach { card ->
                        (card as? Checkable)?.isChecked = card == child
                    }
                }
            }
        }
        // The period switch is shown only when the plans span more than one period. Example:
        // ANNUAL and MONTHLY plans give 2 groups, so the switch is visible; all-MONTHLY plans give
        // 1, so it is hidden.
        binding.segmentedPlanPeriod.visibility = if (plans.groupBy {
                it.period
            }.size > 1) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        // Cancels the infinitely repeating animators so they stop updating the placeholder
        // drawables once the screen is gone.
        placeholderAnimators.forEach { it.cancel() }
        placeholderAnimators.clear()
        super.onDestroy()
    }

    /**
     * Logs the dismissal before finishing the screen.
     */
    fun onCloseClicked() {
        AnalyticsManager.logEvent(this, AnalyticsEvent.CART_DISMISS, null)
        finish()
    }

    /**
     * While loading, the pulsing placeholder replaces the number text. The modify link becomes
     * INVISIBLE rather than GONE, so it keeps its space and the row does not shift.
     */
    fun setFirstNumberState(loading: Boolean) {
        binding.viewPlaceholderFirstFaxNumber.visibility = if (loading) View.VISIBLE else View.GONE
        binding.textFirstFaxNumber.visibility = if (loading) View.GONE else View.VISIBLE
        binding.textModifyFirstFaxNumber.visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }

    fun setSecondNumberState(loading: Boolean) {
        binding.viewPlaceholderSecondFaxNumber.visibility = if (loading) View.VISIBLE else View.GONE
        binding.textSecondFaxNumber.visibility = if (loading) View.GONE else View.VISIBLE
        binding.textModifySecondFaxNumber.visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Does nothing when the background is not a GradientDrawable, and then no animator is stored.
     * Each leg lasts 500 ms, and REVERSE runs start→end→start, so one full cycle takes 1000 ms and
     * repeats forever.
     */
    private fun startPlaceholderPulse(placeholder: View) {
        val background = placeholder.background as? GradientDrawable ?: return
        val colorAnimator = ValueAnimator.ofArgb(
            getColor(R.color.upgrade_placeholder_fax_number_start_color),
            getColor(R.color.upgrade_placeholder_fax_number_end_color)
        )
        colorAnimator.duration = 500L
        colorAnimator.repeatCount = ValueAnimator.INFINITE
        colorAnimator.repeatMode = ValueAnimator.REVERSE
        colorAnimator.addUpdateListener {
            background.setColor(it.animatedValue as Int)
        }
        colorAnimator.start()
        placeholderAnimators.add(colorAnimator)
    }

    /**
     * Scrolling is posted so it runs after the pending layout pass, when the newly shown card's
     * top position is up to date.
     */
    private fun scrollToPlan(planRadioCardView: PlanRadioCardView) {
        // The first scroll jumps straight to the card, later ones animate.
        if (pendingFirstScroll) {
            binding.scrollViewPlanCards.post {
                binding.scrollViewPlanCards.scrollTo(0, planRadioCardView.top)
            }
            pendingFirstScroll = false
            return
        }

        binding.scrollViewPlanCards.post {
            binding.scrollViewPlanCards.smoothScrollTo(0, planRadioCardView.top)
        }
    }
}
