/*
 * Describes the GetUserSubscriptions GraphQL query for Apollo: the query text, its name and id,
 * and a shared adapter that parses the reply into the Data classes below. The query reads the
 * customer's id and credit currency, then each subscription's billing fields and its plan items
 * with prices, page counts, marketing data and fax numbers. No variables are sent, so all
 * instances are interchangeable and compare equal.
 */
package plus.fax.android

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import plus.fax.android.adapter.`GetUserSubscriptionsQuery_ResponseAdapter$Data`
import plus.fax.android.selections.GetUserSubscriptionsQuerySelections
import plus.fax.android.type.Currency
import plus.fax.android.type.Period
import plus.fax.android.type.PlanType
import plus.fax.android.type.SubscriptionManagerType

class GetUserSubscriptionsQuery : Query<GetUserSubscriptionsQuery.Data> {
	companion object {
		/**
		 * Created once when the class loads and shared by every instance through adapter().
		 */
		@JvmField
		val adapter: ObjectAdapter<Data> = `GetUserSubscriptionsQuery_ResponseAdapter$Data`.INSTANCE.obj()

		/**
		 * rootField() hands back this value: the "data" field of the Query type carrying the
		 * customer selections.
		 */
		val ROOT_FIELD: CompiledField = run {
			// Root field is built but its result is not kept.
			CompiledField.Builder(
				name = "data",
				type = plus.fax.android.type.Query.queryType,
			).selections(GetUserSubscriptionsQuerySelections.customerSelections)
				.build()
		}
	}

	override fun adapter(): ObjectAdapter<Data> = Companion.adapter

	/**
	 * Left empty because the document defines no variables.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
	}

	override fun `document`(): String =
		"query GetUserSubscriptions { customer { id credit { currency } subscriptions { id managedBy externalId expiresAt reloadAt period lastRechargeDate autoRenew items { __typename ... on FaxPlusPlanSubscriptionItem { id shopItemId highVolume pages planType period reloadPeriod unitPrice itemAmount extraPageRate marketingData { name price discount } numbers { id number cancelled } } } } } }"

	override fun `id`(): String = "62a7448d906319def13080e730b79a53bc267cd2b81afcd1bf978c6b70c70347"

	override fun `name`(): String = "GetUserSubscriptions"

	override fun rootField(): CompiledField = ROOT_FIELD

	/**
	 * With no fields to compare, equality depends only on the class, and hashCode comes from the
	 * same class, so equal queries hash alike.
	 */
	override fun equals(other: Any?): Boolean = other != null && other::class == GetUserSubscriptionsQuery::class

	override fun hashCode(): Int = GetUserSubscriptionsQuery::class.hashCode()

	data class Data(
		val customer: Customer?,
	) : Query.Data

	data class Customer(
		val id: String,
		val credit: Credit,
		val subscriptions: List<Subscription>,
	)

	data class Credit(
		val currency: Currency,
	)

	/**
	 * Only externalId and reloadAt are nullable here; the other fields, such as expiresAt and
	 * lastRechargeDate, are declared non-null and must be filled by the adapter.
	 */
	data class Subscription(
		val id: String,
		val managedBy: SubscriptionManagerType,
		val externalId: String?,
		val expiresAt: Double,
		val reloadAt: Double?,
		val period: Period,
		val lastRechargeDate: Double,
		val autoRenew: Boolean,
		val items: List<Item>,
	)

	/**
	 * Only FaxPlusPlanSubscriptionItem entries fill onFaxPlusPlanSubscriptionItem; other item
	 * types keep just __typename and leave it null.
	 */
	data class Item(
		val __typename: String,
		val onFaxPlusPlanSubscriptionItem: OnFaxPlusPlanSubscriptionItem?,
	)

	data class OnFaxPlusPlanSubscriptionItem(
		val id: String,
		val shopItemId: String,
		val highVolume: Boolean,
		val pages: Int,
		val planType: PlanType,
		val period: Period,
		val reloadPeriod: Period,
		val unitPrice: Double,
		val itemAmount: Int,
		val extraPageRate: Double,
		val marketingData: MarketingData,
		val numbers: List<Number>,
	)

	/**
	 * discount is nullable, unlike price.
	 */
	data class MarketingData(
		val name: String,
		val price: Double,
		val discount: Double?,
	)

	/**
	 * Inside this class, Number refers to this type rather than kotlin.Number.
	 */
	data class Number(
		val id: String,
		val number: String,
		val cancelled: Boolean,
	)
}
