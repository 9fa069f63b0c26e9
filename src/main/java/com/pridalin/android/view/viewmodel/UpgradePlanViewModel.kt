/*
 * Backs the plan-upgrade screen: it holds the plans, customer, credit, regulatory and cart state,
 * and exposes LiveData that the screen observes. Most public actions launch a coroutine on
 * Dispatchers.IO that hands this view model to a block function, which writes fields back and
 * posts results. Card payments go through processCart, and Google Play payments go through a
 * purchase token to processCartWithGooglePlay or restorePurchase; both end in cartResult,
 * numberResult or authenticationUrl. The address, bundle, credit and subscription helpers read
 * regulatoryData, customer and credit, so they return null or fallbacks until those fields are
 * filled. setupBillingListener claims a shared listener slot, and onCleared releases it.
 */
package com.pridalin.android.view.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.apollographql.apollo.api.ApolloResponse
import com.pridalin.android.controller.AdminGraphQLManager
import com.pridalin.android.controller.AnalyticsEvent
import com.pridalin.android.controller.AnalyticsManager
import com.pridalin.android.controller.GoogleSubscriptionManager
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.Country
import com.pridalin.android.util.APIKeyLibrary
import com.pridalin.android.util.DateUtils
import com.pridalin.android.util.SentryUtils
import com.pridalin.android.util.TextUtils
import com.pridalin.android.view.activity.UpgradePlanActivity
import com.stripe.android.Stripe
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import plus.fax.android.GetPaymentMethodsQuery
import plus.fax.android.InitUpgradeFlowQuery
import plus.fax.android.ProcessCartMutation
import plus.fax.android.R
import plus.fax.android.SetCartMutation
import plus.fax.android.fragment.FaxPlusNumberCartItemFragment
import plus.fax.android.fragment.FaxPlusNumberSetupCartItemFragment
import plus.fax.android.type.PlanType
import plus.fax.android.type.RegulatoryBundleStatus
import timber.log.Timber
import unnamed.CartErrorHandler
import unnamed.CallbackDispatcher2

class UpgradePlanViewModel : ViewModel() {
    var pendingItems: List<InitUpgradeFlowQuery.Item1>? = null

    /** Current products and customer data. */
    val availablePlans = MutableLiveData<List<InitUpgradeFlowQuery.Item1>>()
    /**
     * Read by getBillingInfo and findSubscriptionItem; both return null while this is null.
     */
    var customer: InitUpgradeFlowQuery.Customer? = null

    /** Subscription / cart state. */
    val subscriptionStatus = MutableLiveData<Any?>()
    /**
     * sendPurchaseAnalytics falls back to this cart's total when it is given no explicit total.
     */
    val cartSet = MutableLiveData<SetCartMutation.CartSet?>()
    @JvmField
    val cartResult = MutableLiveData<ProcessCartResultState?>()

    /** Results posted while processing a cart. */
    val numberResult = MutableLiveData<Pair<String, String?>>()
    val authenticationUrl = MutableLiveData<String>()
    /**
     * Written in two ways: setProcessing sets value and must run on the main thread, while
     * setLoading posts and is used from the IO coroutines.
     */
    val loadingVisible = MutableLiveData<Boolean>()

    @JvmField
    val regulatoryError = MutableLiveData<Boolean?>()
    val creditText = MutableLiveData<String>()
    @JvmField val bundleState = MutableLiveData<Unit>()
    val pendingBundle = MutableLiveData<GetPaymentMethodsQuery.PaymentMethods>()
    @JvmField
    val numberState = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String>()
    /** Whether the free-pages compensation is offered; posted at the end of the upgrade flow. */
    val compensationVisible = MutableLiveData<Boolean>()

    /** A payment request is under way: the loading indicator follows it. */
    fun setProcessing(processing: Boolean) {
        // LiveData.setValue throws when it is called off the main thread, so only main-thread
        // callers may use this.
        loadingVisible.value = processing
    }

    /** Saved payment methods loaded by the upgrade flow, or null until they arrive. */
    fun getPendingBundle(): GetPaymentMethodsQuery.PaymentMethods? = pendingBundle.value

    /**
     * Set synchronously in initUpgradeFlow, before its coroutine starts; it decides whether
     * sendPurchaseAnalytics sends the ad-campaign event.
     */
    var isPremiumUser: Boolean = false
    /**
     * Drives selectedPlanId, and supplies the plan type and period for analytics when the caller
     * passes none.
     */
    @JvmField var currentPlanItem: InitUpgradeFlowQuery.Item1? = null

    /** The id of the plan item that the upgrade screen has checked, if any. */
    val selectedPlanId: String?
        get() = currentPlanItem?.id

    /**
     * Goes on to payment once the billing address is saved: the cart of the checked plan is paid
     * with the chosen payment method. Another plan id, or no method chosen, starts nothing.
     */
    fun startPurchase(context: Context, planId: String?) {
        // Copied into a local because a mutable property cannot be smart-cast, so the null check
        // and the call see the same value.
        val method = paymentMethod
        // For example, with plan "p1" checked and a method stored, startPurchase(ctx, "p1") pays
        // the cart, while "p2" or a null planId does nothing.
        if (planId != null && planId == selectedPlanId && method != null) processCart(context, method)
    }

    /** A card was added in the payment sheet: the cart is paid with it. */
    fun onPaymentMethodAdded(context: Context, paymentMethodId: String) {
        // Stored so that a later startPurchase for the same plan reuses this card.
        paymentMethod = paymentMethodId
        processCart(context, paymentMethodId)
    }

    /** Play Billing's purchase results of this screen come to this view model. */
    fun setupBillingListener(context: Context) {
        // The manager has a single listener slot, so this replaces any listener set earlier;
        // onCleared sets it back to null.
        GoogleSubscriptionManager.purchaseListener = UpgradePlanViewModelSetupBillingListener(this, context)
    }
    /**
     * Source for every address and bundle lookup below; each of them returns null while this is
     * null.
     */
    var regulatoryData: InitUpgradeFlowQuery.RegulatoryData? = null
    var selectedItems: List<CountryWithShopItem> = emptyList()
    /**
     * The Play paths overwrite this with "GOOGLE_PLAY", so a later startPurchase passes that
     * string to processCart.
     */
    var paymentMethod: String? = null
    var flag: Boolean = false
    var numberCartItem: FaxPlusNumberCartItemFragment? = null
    var previousNumberCartItem: FaxPlusNumberCartItemFragment? = null
    var setupCartItem: FaxPlusNumberSetupCartItemFragment? = null
    var previousSetupCartItem: FaxPlusNumberSetupCartItemFragment? = null
    @JvmField var setCartRequest: SetCartRequest? = null
    /**
     * Its currency is used by formatCredit and is required for the ad-campaign analytics event.
     */
    var credit: InitUpgradeFlowQuery.Credit? = null

    var country: Country? = null

    /** Country offered first for the fax number; set by the upgrade flow, US when unavailable. */
    lateinit var preferredCountry: Country

    /** Job of the running set-cart request; cancelled when a new one starts. */
    private var cartJob: Job? = null

    /** Pairs a country with its matching shop item. */
    data class CountryWithShopItem(val country: Country, val shopItem: InitUpgradeFlowQuery.Country)

    /**
     * A null amount formats as 0, and the currency falls back to "USD" when credit or its currency
     * is unset; the Double is narrowed to Float before formatting.
     */
    fun formatCredit(credit: Double?): String {
        return TextUtils.formatCurrency(
            (credit?.toFloat() ?: 0f),
            this.credit?.currency?.serialName ?: "USD",
            2, false, true
        )
    }

    fun getBillingInfo(): InitUpgradeFlowQuery.BillingInfo? = customer?.billingData?.billingInfo

    /**
     * Finds the premium counterpart with the same billing period that is not marked unavailable.
     * For example, a monthly basic item maps to the first monthly PREMIUM plan whose notAvailable
     * is null. It returns null when no plans are loaded or none match.
     */
    fun findMatchingPremiumPlan(item: InitUpgradeFlowQuery.Item1): InitUpgradeFlowQuery.Item1? {
        val plans = availablePlans.value ?: return null
        return plans.firstOrNull { it.period == item.period && it.planType == PlanType.PREMIUM && it.notAvailable == null }
    }

    // ── Cart ──────────────────────────────────────────────────────────────────

    fun processCart(context: Context, paymentParam: String) {
        // Each call starts a separate coroutine and nothing cancels earlier ones, unlike
        // setCartFaxNumber.
        viewModelScope.launch(Dispatchers.IO) {
            processCartBlock(this@UpgradePlanViewModel,paymentParam,context)
        }
    }

    fun confirmCartPayment(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            confirmCartPaymentBlock(context,this@UpgradePlanViewModel)
        }
    }

    fun cancelCartPayment(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            cancelCartPaymentBlock(context,this@UpgradePlanViewModel)
        }
    }

    fun initUpgradeFlow(activity: UpgradePlanActivity?) {
        isPremiumUser = UserPlansManager.getInstance(activity).isPremium()
        viewModelScope.launch(Dispatchers.IO) {
            initUpgradeFlowBlock(this@UpgradePlanViewModel,activity)
        }
    }

    fun reloadRegulatoryDataAndSetCart(context: Context, iso: String, callQuery: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            reloadRegulatoryDataAndSetCartBlock(this@UpgradePlanViewModel,context, callQuery, iso)
        }
    }

    fun setCartFaxNumber(context: Context, item: InitUpgradeFlowQuery.Item1, request: SetCartRequest) {
        // The older set-cart coroutine is cancelled before the new one starts; cancellation takes
        // effect at its next suspension point, so only the newest request normally finishes.
        cartJob?.cancel()
        cartJob = viewModelScope.launch(Dispatchers.IO) {
            setCartFaxNumberBlock(this@UpgradePlanViewModel,item, request,context)
        }
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    fun findAddressValue(sid: String?): String? {
        // Returns the name of the first address with this sid, or null.
        return regulatoryData?.addresses?.find { it.sid == sid }?.friendlyName
    }

    /**
     * Takes the first address whose iso matches; no status is checked here.
     */
    fun getApprovedAddressId(iso: String?): String? {
        return regulatoryData?.addresses?.find { it.iso == iso }?.sid
    }

    /**
     * A null iso gives null, a country with no addresses gives an empty list, and unset
     * regulatoryData gives null.
     */
    fun getAddressesForCountry(iso: String?): ArrayList<InitUpgradeFlowQuery.Address>? {
        if (iso == null) return null
        return regulatoryData?.addresses?.filterTo(ArrayList()) { it.iso == iso }
    }

    /** Returns "customer name (end user type)" for the bundle with the given sid. */
    fun getBundleDisplayName(bundleSid: String?): String? {
        val data = regulatoryData ?: return null
        // The bundle is found by its own sid, and its address sid is then matched against the
        // address list for the customer name. The end user type is lowercased and then
        // capitalised, so a raw value such as "BUSINESS" becomes "Business".
        val bundle = data.bundles.find { it.sid == bundleSid } ?: return null
        val customerName = regulatoryData?.addresses
            ?.find { bundle.address?.sid == it.sid }
            ?.customerName
        val endUserType = bundle.endUserType?.rawValue
            ?.lowercase(Locale.ROOT)
            ?.replaceFirstChar { it.titlecase(Locale.ROOT) }
        return "$customerName ($endUserType)"
    }

    /** Prefers an approved bundle for the country, then one still under review. */
    fun findBundleSid(iso: String?): String? {
        // Two passes are made: approved statuses are searched first, and review statuses only when
        // none is approved. For example, with bundle A IN_REVIEW and bundle B TWILIO_APPROVED for
        // the same iso, B's sid is returned. Any other status gives null.
        regulatoryData?.bundles?.find {
            it.iso == iso &&
                (it.status == RegulatoryBundleStatus.PROVISIONALLY_APPROVED || it.status == RegulatoryBundleStatus.TWILIO_APPROVED)
        }?.let { return it.sid }
        return regulatoryData?.bundles?.find {
            it.iso == iso &&
                (it.status == RegulatoryBundleStatus.IN_REVIEW || it.status == RegulatoryBundleStatus.PENDING_REVIEW)
        }?.sid
    }

    /** Sid of an approved bundle for the country, or null when none is approved. */
    fun getApprovedBundleId(iso: String?): String? {
        // Uses the same approved-status test as the first pass of findBundleSid.
        return regulatoryData?.bundles?.find {
            it.iso == iso &&
                (it.status == RegulatoryBundleStatus.PROVISIONALLY_APPROVED || it.status == RegulatoryBundleStatus.TWILIO_APPROVED)
        }?.sid
    }

    fun getBundleStatus(bundleSid: String?): String? {
        return regulatoryData?.bundles?.find { it.sid == bundleSid }?.status?.rawValue
    }

    fun getSubmittedDateText(context: Context, bundleSid: String?): String? {
        // createdAt counts seconds, so it is multiplied by 1000 to give the milliseconds that Date
        // expects; for example, 1,000 seconds becomes 1,000,000 ms.
        val bundle = regulatoryData?.bundles?.find { it.sid == bundleSid } ?: return null
        return context.getString(R.string.upgrade_submittedDate) + " " +
            DateUtils.formatDate(Date(bundle.createdAt.toLong() * 1000L), "MMM d, yyyy", null)
    }

    fun filterBundlesByKey(iso: String?): ArrayList<InitUpgradeFlowQuery.Bundle>? {
        if (iso == null) return null
        return regulatoryData?.bundles?.filterTo(ArrayList()) { it.iso == iso }
    }

    /**
     * postValue may be called from the IO coroutines; several posts made before the main thread
     * runs are delivered as the last value only.
     */
    fun setLoading(visible: Boolean) { loadingVisible.postValue(visible) }

    /**
     * CART_PURCHASE_SUCCESS is logged on every call. The ad-campaign event follows only for
     * premium users and only when every value resolves; any missing value ends the call silently.
     * Explicit arguments take priority over view model state, and userId may be null.
     */
    fun sendPurchaseAnalytics(
        context: Context,
        cartTotal: Double?,
        orderId: String?,
        explicitPlanType: String?,
        explicitPeriod: String?,
        userId: String?
    ) {
        val analytics = AnalyticsManager
        analytics.logEvent(context, AnalyticsEvent.CART_PURCHASE_SUCCESS, null)

        if (!isPremiumUser) return

        // For example, with explicitPlanType null and a current item of type PREMIUM, planType is
        // "premium".
        val planType = explicitPlanType ?: currentPlanItem?.planType?.name?.lowercase() ?: return
        val period = explicitPeriod ?: currentPlanItem?.period?.name?.lowercase() ?: return
        val value = cartTotal ?: cartSet.value?.cartFragment?.total ?: return
        val currency = credit?.currency?.serialName ?: return
        val id = orderId ?: return

        val bundle = Bundle().apply {
            putDouble("value", value)
            putString("currency", currency)
            putString("transaction_id", id)
            putString("fax_plan", planType)
            putString("period", period)
            putString("user_id", userId)
        }
        analytics.trackEvent(context, AnalyticsEvent.AD_CAMPAIGN_FIRST_PURCHASE, bundle)
    }

    // ── Google Play purchase helpers ──────────────────────────────────────────

    fun findSubscriptionItem(): InitUpgradeFlowQuery.Item? {
        // Items of all subscriptions are flattened, and the first one that is a plan subscription
        // item is returned.
        return customer?.subscriptions
            ?.flatMap { it.items }
            ?.firstOrNull { it.onFaxPlusPlanSubscriptionItem != null }
    }

    fun startSubscriptionPurchaseWithGooglePlay(activity: Activity, selectedPlan: InitUpgradeFlowQuery.Item1) {
        viewModelScope.launch(Dispatchers.IO) {
            startSubscriptionPurchaseWithGooglePlayBlock(activity,selectedPlan,this@UpgradePlanViewModel)
        }
    }

    fun queryActiveSubscriptions(context: Context) {
        // Without a billing client, nothing is queried.
        val client = GoogleSubscriptionManager.billingClient ?: return
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        // The result code is not checked; only the first purchase in the PURCHASED state is
        // processed, and pending purchases are ignored.
        client.queryPurchasesAsync(params) { _, purchases ->
            val active = purchases.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            if (active != null) {
                viewModelScope.launch(Dispatchers.IO) {
                    processCartWithGooglePlay(this@UpgradePlanViewModel, context, active.purchaseToken)
                }
            }
        }
    }

    /**
     * Play's product details have arrived: the subscriptions that Play still holds unacknowledged
     * (paid, but not yet taken by the server) are looked up, and the first one is restored.
     */
    fun onProductDetailsLoaded(context: Context) {
        val client = GoogleSubscriptionManager.billingClient ?: return
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        val launcher = ViewModelLauncher(this, context, 1)
        client.queryPurchasesAsync(params, CallbackDispatcher2(PurchaseTokensCallback { tokens -> launcher.invoke(tokens) }, 0))
    }

    /**
     * Nothing is posted when the response or its data is null. The checks run in a fixed order: a
     * requested number posts numberResult, then a next action, then an archived order posts
     * Success, and otherwise Failure is posted.
     */
    fun handleProcessCartResponse(context: Context, response: ApolloResponse<ProcessCartMutation.Data>?) {
        val data = response?.data ?: return
        data.cartProcess?.let { cp ->
            UserPlansManager.getInstance(context).getPlansObservable().safeBlockingFirst()
            val phoneNumber = cp.onArchivedOrder?.orderFragment?.orderItems
                ?.firstOrNull()
                ?.orderItemFragment?.onFaxPlusPlanOrderItem
                ?.numbers?.firstOrNull()
                ?.requestedNumber
            if (phoneNumber != null) {
                // The second element of the pair is always null on this path.
                sendPurchaseAnalytics(context, cp.onArchivedOrder?.orderFragment?.total, cp.onArchivedOrder?.orderFragment?.id, null, null, UserProvider.getInstance(context).currentUser.cid)
                numberResult.postValue(Pair(phoneNumber, null))
            } else {
                val nextAction = cp.onPaymentNextAction
                if (nextAction != null) {
                    // Next actions other than "requires_authentication" post nothing, so the
                    // loading indicator is the only change the screen sees.
                    if ("requires_authentication" == nextAction.action) {
                        authenticationUrl.postValue(nextAction.url)
                    }
                } else {
                    val archivedOrder = cp.onArchivedOrder
                    if (archivedOrder != null) {
                        sendPurchaseAnalytics(context, archivedOrder.orderFragment.total, archivedOrder.orderFragment.id, null, null, UserProvider.getInstance(context).currentUser.cid)
                        cartResult.postValue(ProcessCartResultState.Success)
                    } else {
                        Timber.w("Order not archived yet, showing bottom sheet failure. User might still be entitled soon")
                        cartResult.postValue(ProcessCartResultState.Failure(null, null))
                    }
                }
            }
        }
    }

    /**
     * Instance shortcut for callers that hold the view model rather than its companion.
     */
    fun createStripe(context: Context): Stripe = Companion.createStripe(context)

    companion object {
        /** Creates a Stripe instance using the app's publishable key. */
        fun createStripe(context: Context): Stripe =
            Stripe(context, APIKeyLibrary.getStripePublishableKey())

        // Loading is shown around the whole restore, and paymentMethod is marked as Google Play. A
        // null response posts nothing. Otherwise the plan type and period for analytics come from
        // the first plan item of the restored order rather than from currentPlanItem, and Success
        // is posted.
        suspend fun restorePurchase(model: UpgradePlanViewModel, context: Context, purchaseToken: String) {
            model.setLoading(true)
            model.paymentMethod = "GOOGLE_PLAY"
            val response = AdminGraphQLManager.restoreGooglePlayPurchase(context, purchaseToken, { CartErrorHandler(model, 0)(it) })
            if (response != null) {
                UserPlansManager.getInstance(context).getPlansObservable().safeBlockingFirst()
                val orderFragment = response.data?.restoreIAP?.onArchivedOrder?.orderFragment
                val planItem = orderFragment?.orderItems
                    ?.firstNotNullOfOrNull { it?.orderItemFragment?.onFaxPlusPlanOrderItem }
                val cartTotal = orderFragment?.total
                val orderId = orderFragment?.id
                val planType = planItem?.planType?.name?.lowercase()
                val period = planItem?.period?.name?.lowercase()
                val userId = UserProvider.getInstance(context).currentUser.cid
                model.sendPurchaseAnalytics(context, cartTotal, orderId, planType, period, userId)
                model.cartResult.postValue(ProcessCartResultState.Success)
            }
            // Reached only when the steps above finish without throwing.
            model.setLoading(false)
        }

        // Pays the cart with a Play purchase token, then hands the response to
        // handleProcessCartResponse, with loading shown around the request.
        suspend fun processCartWithGooglePlay(model: UpgradePlanViewModel, context: Context, purchaseToken: String) {
            model.setLoading(true)
            Timber.d("Process Cart with Google Play")
            model.paymentMethod = "GOOGLE_PLAY"
            // The breadcrumb is recorded before the charge request, so a crash during it is traced
            // back to this step.
            SentryUtils.addBreadcrumb("Before charging user (processCartWithGooglePlay)")
            val response = AdminGraphQLManager.processCartWithGooglePlay(context, purchaseToken, { CartErrorHandler(model, 1)(it) })
            model.handleProcessCartResponse(context, response)
            model.setLoading(false)
        }
    }

    override fun onCleared() {
        // Frees the shared listener slot so it no longer holds this view model and its context
        // after the screen is gone.
        GoogleSubscriptionManager.purchaseListener = null
        super.onCleared()
    }
}
