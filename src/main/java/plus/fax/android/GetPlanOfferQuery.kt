/*
 * Fetches a customer's subscriptions and the plan offered in the fax retention flow through a
 * GraphQL query, and defines the typed result tree the response is parsed into. Apollo sends the
 * fixed text from document() with no variables and parses the response into Data through the
 * shared adapter. ROOT_FIELD, built from the generated selections, describes the selected fields.
 */
package plus.fax.android

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import plus.fax.android.adapter.`GetPlanOfferQuery_ResponseAdapter$Data`
import plus.fax.android.selections.GetPlanOfferQuerySelections
import plus.fax.android.type.SubscriptionManagerType

class GetPlanOfferQuery : Query<GetPlanOfferQuery.Data> {

  override fun adapter(): ObjectAdapter<Data> = adapter

  /**
   * No variables exist, so the body stays empty.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun document(): String =
    "query GetPlanOffer { customer { subscriptions { managedBy } marketingData { faxRetentionFlow { planOffered { id notAvailable pages shopItemId unitPrice } } } } }"

  override fun name(): String = "GetPlanOffer"

  override fun rootField(): CompiledField = ROOT_FIELD

  override fun id(): String = "f470c94f0bee2e1c30c630d68fe043a115d8112269577644deac41e0f79e6de2"

  /**
   * Equality and the hash depend only on the class, since instances carry no state.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean = other != null && other::class == GetPlanOfferQuery::class

  override fun hashCode(): kotlin.Int = GetPlanOfferQuery::class.hashCode()

  data class Data(
    val customer: Customer?,
  ) : Query.Data

  data class Customer(
    val subscriptions: kotlin.collections.ArrayList<Subscription>,
    val marketingData: MarketingData,
  )

  data class Subscription(
    val managedBy: SubscriptionManagerType,
  )

  /**
   * faxRetentionFlow is nullable, so the offer is reached as
   * customer?.marketingData.faxRetentionFlow?.planOffered, and it is null whenever either nullable
   * level is missing.
   */
  data class MarketingData(
    val faxRetentionFlow: FaxRetentionFlow?,
  )

  data class FaxRetentionFlow(
    val planOffered: PlanOffered,
  )

  /**
   * notAvailable is nullable and typed as the schema's Error, while id, pages, shopItemId and
   * unitPrice stay non-null whether or not it is set.
   */
  data class PlanOffered(
    val id: kotlin.String,
    val notAvailable: plus.fax.android.type.Error?,
    val pages: kotlin.Int,
    val shopItemId: kotlin.String,
    val unitPrice: kotlin.Double,
  )

  companion object {
    /**
     * Both companion values are built once, when the companion is first used, and shared by every
     * query instance.
     */
    @JvmField
    val adapter: ObjectAdapter<Data> = ObjectAdapter(`GetPlanOfferQuery_ResponseAdapter$Data`.instance, false)

    val ROOT_FIELD: CompiledField = run {
      // The root field is built here once; rootField() returns it.
      CompiledField.Builder(
        name = "data",
        type = plus.fax.android.type.Query.queryType
      ).selections(
        selections = GetPlanOfferQuerySelections.customerSelections
      ).build()
    }

  }
}
