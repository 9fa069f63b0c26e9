/*
 * Describes one fixed GraphQL query for Apollo: the query text, its name and id, and a shared
 * adapter that parses the reply into the nested Data classes below. The query reads each of the
 * customer's subscriptions with their items and next cart, including the total and processing time
 * when the cart is scheduled.
 */
package plus.fax.android

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import plus.fax.android.adapter.`GetScheduledSubscriptionQuery_ResponseAdapter$Data`
import plus.fax.android.selections.GetScheduledSubscriptionQuerySelections

class GetScheduledSubscriptionQuery : Query<GetScheduledSubscriptionQuery.Data> {
	companion object {
		/**
		 * Built once in the companion and returned by adapter() for every instance; obj() wraps
		 * the Data response adapter as an object adapter.
		 */
		@JvmField
		val adapter: ObjectAdapter<Data> = `GetScheduledSubscriptionQuery_ResponseAdapter$Data`.INSTANCE.obj()

		/**
		 * rootField() returns this value: the "data" field of the Query type with the customer
		 * selections.
		 */
		val ROOT_FIELD: CompiledField = run {
			// Root field is built but its result is not kept.
			CompiledField.Builder(
				name = "data",
				type = plus.fax.android.type.Query.queryType,
			).selections(GetScheduledSubscriptionQuerySelections.customerSelections)
				.build()
		}
	}

	override fun adapter(): ObjectAdapter<Data> = Companion.adapter

	/**
	 * The query declares no variables, so nothing is written.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
	}

	override fun `document`(): String =
		"query GetScheduledSubscriptionQuery { customer { subscriptions { __typename items { __typename ... on FaxPlusPlanSubscriptionItem { __typename } } nextCart { processingInfo { __typename ... on CartScheduled { scheduledTotal processAt } } items { __typename ... on FaxPlusPlanCartItem { marketingData { name } planType } } } } } }"

	override fun `id`(): String = "5202b617d1a15209330161ba123b5ea8d32415d7949537bc050f3563bd25d8bb"

	override fun `name`(): String = "GetScheduledSubscriptionQuery"

	override fun rootField(): CompiledField = ROOT_FIELD

	/**
	 * The class holds no state, so any two instances are equal; hashCode uses the class hash to
	 * stay consistent with that.
	 */
	override fun equals(other: Any?): Boolean = other != null && other::class == GetScheduledSubscriptionQuery::class

	override fun hashCode(): Int = GetScheduledSubscriptionQuery::class.hashCode()

	data class Data(
		val customer: Customer?,
	) : Query.Data

	data class Customer(
		val subscriptions: List<Subscription>,
	)

	data class Subscription(
		val __typename: String,
		val items: List<Item>,
		val nextCart: NextCart?,
	)

	/**
	 * onFaxPlusPlanSubscriptionItem is set only when the item matches the
	 * FaxPlusPlanSubscriptionItem fragment, and is null otherwise.
	 */
	data class Item(
		val __typename: String,
		val onFaxPlusPlanSubscriptionItem: OnFaxPlusPlanSubscriptionItem?,
	)

	data class OnFaxPlusPlanSubscriptionItem(
		val __typename: String,
	)

	data class NextCart(
		val processingInfo: ProcessingInfo?,
		val items: List<Item1>,
	)

	/**
	 * onCartScheduled is non-null only when processingInfo is a CartScheduled.
	 */
	data class ProcessingInfo(
		val __typename: String,
		val onCartScheduled: OnCartScheduled?,
	)

	data class OnCartScheduled(
		val scheduledTotal: Double,
		val processAt: Double,
	)

	/**
	 * Cart item, separate from the subscription Item; onFaxPlusPlanCartItem carries name and plan
	 * type only for FaxPlusPlanCartItem entries.
	 */
	data class Item1(
		val __typename: String,
		val onFaxPlusPlanCartItem: OnFaxPlusPlanCartItem?,
	)

	data class OnFaxPlusPlanCartItem(
		val marketingData: MarketingData,
		val planType: String,
	)

	data class MarketingData(
		val name: String,
	)
}
