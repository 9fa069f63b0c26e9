/*
 * Turns GraphQL shop-item and subscription responses into the app's plan entities, and exposes
 * plan fetch, cancel and resume as RxJava observables. getAvailablePlans maps standard and
 * high-volume items through createAvailablePlan, keeps the first plan for each type and period,
 * and appends a free plan via addFreePlan. enrichPlansFromSubscriptions changes existing Plan
 * objects in place, and it sets the subscriptionItemId that resumeCurrentPlan needs. Network calls
 * run through runBlocking: inside rxCall they block an IO thread, and during enrichment they block
 * the calling thread.
 */
package com.pridalin.android.controller

import android.content.Context
import com.pridalin.android.model.entity.plan.AvailablePlan
import com.pridalin.android.model.entity.plan.Plan
import com.pridalin.android.util.DateUtils
import kotlinx.coroutines.runBlocking
import plus.fax.android.type.Period
import plus.fax.android.type.PlanType
import plus.fax.android.type.SubscriptionCancelReason
import rx.Observable
import rx.schedulers.Schedulers
import timber.log.Timber
import unnamed.MultiCallback
import java.util.Locale
import com.pridalin.android.model.entity.plan.PlanType as EntityPlanType

object GraphQLPlanBridge {

	/**
	 * Returns true only when each of the five types appears at least once, matched
	 * case-insensitively; duplicates make no difference, and a null or empty list gives false.
	 */
	fun hasAllPlanTypes(list: List<AvailablePlan>?): Boolean {
		if (list.isNullOrEmpty()) return false
		val requiredTypes = listOf(
			EntityPlanType.FREE.value,
			EntityPlanType.BASIC.value,
			EntityPlanType.PREMIUM.value,
			EntityPlanType.BUSINESS.value,
			EntityPlanType.ENTERPRISE.value
		)
		return requiredTypes.all { t -> list.any { it.plan_type.equals(t, true) } }
	}

	fun addFreePlanDefaultCurrency(list: List<AvailablePlan>?): List<AvailablePlan>? {
		if (list == null) return null
		// Takes the currency of the first entry whose currency is not blank, so for currencies
		// [null, "", "eur"] the result is "eur"; with none it falls back to "usd".
		val currency = list.firstOrNull { !it.currency.isNullOrBlank() }?.currency ?: "usd"
		return addFreePlan(currency, list)
	}
	/**
	 * The plans of a fetched list as the plan list caches them: its AvailablePlan entries, with the
	 * free plan added when missing. Other entries are dropped.
	 */
	fun mapPlans(list: List<*>): List<AvailablePlan> =
		addFreePlanDefaultCurrency(list.filterIsInstance<AvailablePlan>()) ?: emptyList()

	@JvmStatic
	fun getAvailablePlans(context: Context, currentPlan: Plan?): Observable<List<AvailablePlan>?> =
		rxCall {
			// Sends a one-element id list when the current plan has a shop item id, and null
			// otherwise.
			val shopItemIds = currentPlan?.shopItemId?.let { listOf(it) }
			val response = AdminGraphQLManager.getFaxPlanShopItems(context, shopItemIds)
			// A missing response is reported through MultiCallback and emitted as a null list
			// rather than as an Rx error.
			if (response == null) {
				MultiCallback.failIoMessage("Failed to fetch available plans")
				return@rxCall null
			}
			val data = response.data
			val standard = data?.shopItems?.faxPlans?.items ?: emptyList()
			val highVolume = data?.shopItems?.faxHighVolumePlans?.items ?: emptyList()

			standard.forEach { item ->
				Timber.d(
					"getAvailablePlans standard: type=%s period=%s notAvailable=%s",
					item.planType,
					item.period,
					item.notAvailable
				)
			}

			// This one lowercased currency is used for every plan's currency and purchase id.
			val currency = data?.customer?.credit?.currency?.serialName?.lowercase(Locale.US) ?: "usd"
			val plans = standard
				.map { createAvailablePlan(it.id, it.planType, it.pages, it.numbersIncluded, it.unitPrice, it.extraPageRate, it.period, currency) } +
				highVolume
					.map { createAvailablePlan(it.id, it.planType, it.pages, it.numbersIncluded, it.unitPrice, it.extraPageRate, it.period, currency) }

			// putIfAbsent keeps the first plan for each type and duration key, and standard items
			// come before high-volume ones; so if both lists hold "premium_month", the standard
			// one survives, and insertion order is kept.
			val uniquePlans = LinkedHashMap<String, AvailablePlan>()
			plans.forEach { uniquePlans.putIfAbsent("${it.plan_type}_${it.duration_unit}", it) }
			val withFree = addFreePlan(currency, uniquePlans.values.toList())
			Timber.d(
				"getAvailablePlans: standardItems=%d corporateItems=%d mappedPlans=%d withFree=%d currency=%s types=%s",
				standard.size,
				highVolume.size,
				uniquePlans.size,
				withFree.size,
				currency,
				withFree.joinToString { it.plan_type }
			)
			withFree
		}

	@JvmStatic
	fun enrichPlansFromSubscriptions(context: Context, plans: List<Plan>?) {
		if (plans.isNullOrEmpty()) return
		// Blocks the current thread until the subscription query finishes.
		val resp = runBlocking { AdminGraphQLManager.getUserSubscriptions(context) }
		if (resp == null) {
			Timber.w("GraphQLPlanBridge: failed to fetch subscriptions for plan enrichment")
			return
		}
		// Any GraphQL error stops enrichment for all plans and leaves them unchanged.
		if (!resp.errors.isNullOrEmpty()) {
			Timber.w("GraphQLPlanBridge: subscription enrichment returned GraphQL errors")
			return
		}

		val subscriptions = resp.data?.customer?.subscriptions ?: emptyList()
		for (plan in plans) {
			// Matches the first subscription that has an item with the same plan type, ignoring
			// case; plans with no such subscription are skipped and keep their fields.
			val subscription = subscriptions.firstOrNull { sub ->
				sub.items.any { item ->
					item.onFaxPlusPlanSubscriptionItem?.planType?.rawValue?.lowercase(Locale.US) == plan.plan_type.lowercase(Locale.US)
				}
			} ?: continue

			// Picks the matching item within that subscription, so the item-level fields come from
			// the same plan type.
			val item = subscription.items.firstNotNullOfOrNull { it.onFaxPlusPlanSubscriptionItem?.takeIf { p -> p.planType?.rawValue?.lowercase(Locale.US) == plan.plan_type.lowercase(Locale.US) } } ?: continue

			plan.subscriptionId = subscription.id
			plan.subscriptionManagerType = subscription.managedBy
			plan.externalId = subscription.externalId
			plan.isHighVolume = item.highVolume
			plan.is_canceled = !subscription.autoRenew  // Map from GraphQL autoRenew
			// Store reloadAt as page_reset_date
			val reloadAt = subscription.reloadAt
			if (reloadAt != null) {
				// reloadAt goes through Double to Long, which drops any fraction; when it is null,
				// the previous page_reset_date stays.
				plan.page_reset_date = DateUtils.formatTimestamp(
					reloadAt.toDouble().toLong(),
					"yyyy-MM-dd HH:mm:ss"
				)
			}
			plan.reloadPeriod = item.reloadPeriod.rawValue.lowercase(Locale.US)
			plan.subscriptionItemId = item.id
			plan.planMarketingName = item.marketingData.name
			plan.shopItemId = item.shopItemId
		}
	}

	fun cancelCurrentPlan(context: Context, plan: Plan): Observable<Plan?> = rxCall {
		// The plan argument is not sent; it is only marked canceled after a non-null
		// subscriptionCancel result.
		val response = AdminGraphQLManager.cancelSubscription(
			context, null, SubscriptionCancelReason.NO_REASON
		)
		if (response?.data?.subscriptionCancel != null) {
			plan.is_canceled = true
			plan
		} else {
			MultiCallback.failIoMessage("Failed to cancel subscription")
			null
		}
	}

	fun resumeCurrentPlan(context: Context, plan: Plan): Observable<Plan?> = rxCall {
		val subscriptionItemId = plan.subscriptionItemId
		// Without the item id set by enrichPlansFromSubscriptions, this fails before any network
		// call.
		if (subscriptionItemId == null) {
			MultiCallback.failIoMessage("No subscription item id to resume")
			return@rxCall null
		}

		val response = AdminGraphQLManager.resumeSubscriptionItem(context, subscriptionItemId)
		if (response?.data?.subscriptionItemResume != null) {
			plan.is_canceled = false
			plan
		} else {
			MultiCallback.failIoMessage("Failed to resume subscription")
			null
		}
	}

	/**
	 * For example, PREMIUM, MONTHLY and "usd" give "premium-1-month-usd"; periods other than
	 * monthly and annual use their lowercased raw value.
	 */
	fun buildPurchaseId(type: PlanType, period: Period, currency: String): String {
		val safePeriod = when (period) {
			Period.MONTHLY -> "month"
			Period.ANNUAL -> "year"
			else -> period.rawValue.lowercase(Locale.US)
		}
		return "${type.rawValue.lowercase(Locale.US)}-1-$safePeriod-$currency"
	}

	/**
	 * Returns the input list itself if any plan is already free, ignoring case; otherwise it
	 * returns a new list with the free plan last.
	 */
	private fun addFreePlan(currency: String, plans: List<AvailablePlan>): List<AvailablePlan> {
		if (plans.any { it.plan_type.equals(EntityPlanType.FREE.value, ignoreCase = true) }) {
			return plans
		}

		val freePlan = createAvailablePlan(
			id = "free",
			planType = PlanType.FREE,
			pages = 10,
			numbersIncluded = 0,
			unitPrice = 0.0,
			extraPageRate = 0.0,
			period = Period.MONTHLY,
			currency = currency
		).apply {
			plan_type = EntityPlanType.FREE.value
			duration_unit = "infinite"
			// With "usd" this gives "free-1-infinite-usd".
			purchase_id = buildPurchaseId(PlanType.FREE, Period.MONTHLY, currency).replace("-month-", "-infinite-")
			has_phone_number = false
		}
		return plans + freePlan
	}

	private fun createAvailablePlan(
		id: String,
		planType: PlanType,
		pages: Int,
		numbersIncluded: Int,
		unitPrice: Double,
		extraPageRate: Double,
		period: Period,
		currency: String
	): AvailablePlan = AvailablePlan().apply {
		this.id = id
		purchase_id = buildPurchaseId(planType, period, currency)
		this.currency = currency
		// Uses the same period tokens as buildPurchaseId, so the dedupe key in getAvailablePlans
		// and the purchase id agree.
		duration_unit = when (period) {
			Period.MONTHLY -> "month"
			Period.ANNUAL -> "year"
			else -> period.rawValue.lowercase(Locale.US)
		}
		price = unitPrice.toFloat()
		extra_rate = extraPageRate.toFloat()
		plan_type = planType.rawValue.lowercase(Locale.US)
		this.pages = pages
		duration = 1
		has_phone_number = numbersIncluded > 0
	}

	/**
	 * fromCallable defers the block until subscription, and subscribeOn moves the blocking
	 * runBlocking call onto the IO scheduler; exceptions thrown by the block reach subscribers as
	 * onError.
	 */
	private fun <T> rxCall(block: suspend () -> T): Observable<T> {
		return Observable.fromCallable {
			runBlocking { block() }
		}.subscribeOn(Schedulers.io())
	}
}
