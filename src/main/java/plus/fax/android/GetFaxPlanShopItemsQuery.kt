/*
 * Defines a GraphQL query that fetches the regular and high-volume fax plans on sale, plus the
 * currency of the customer's credit, with an optional list of extra IDs. The Apollo runtime calls
 * serializeVariables to write the variables, sends the operation text or its id, and parses the
 * response through the companion's adapter into Data. The nested classes mirror the selection set
 * in OPERATION_DOCUMENT. Item and Item1, and MarketingData and MarketingData1, have the same shape
 * but stay distinct types because they come from two separate selections.
 */
package plus.fax.android

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.PresentAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import plus.fax.android.adapter.`GetFaxPlanShopItemsQuery_ResponseAdapter$Data`
import plus.fax.android.selections.GetFaxPlanShopItemsQuerySelections
import plus.fax.android.type.Currency
import plus.fax.android.type.Error
import plus.fax.android.type.Period
import plus.fax.android.type.PlanType

/**
 * extraIds has three states. Absent omits the variable, Present(null) sends an explicit null, and
 * Present(list) sends the list. Data-class equality includes extraIds, so two queries with the
 * same variables are equal.
 */
data class GetFaxPlanShopItemsQuery(
  val extraIds: Optional<List<String>?>,
) : Query<GetFaxPlanShopItemsQuery.Data> {
  /**
   * Apollo can send this identifier in place of the full document, so it has to stay paired with
   * OPERATION_DOCUMENT.
   */
  override fun id(): String = "51657537fc302e3bb3f26b310ef9047950ec5792d1ea478b90a0f74cb583675b"

  override fun name(): String = "GetFaxPlanShopItems"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = adapter

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The variable is only written when it was explicitly given
    if (extraIds is Optional.Present) {
      writer.name("extraIds")
      // PresentAdapter unwraps the Optional, NullableAdapter writes null, and ListAdapter writes
      // each string. For example, Present(listOf("a","b")) gives "extraIds": ["a","b"] and
      // Present(null) gives "extraIds": null. withDefaultValues is not consulted.
      PresentAdapter(NullableAdapter(ListAdapter(StringAdapter)))
          .toJson(writer, customScalarAdapters, extraIds)
    }
  }

  override fun rootField(): CompiledField = rootField

  /**
   * Both fields are nullable, so callers must handle a Data where shopItems or customer is null.
   */
  data class Data(
    val shopItems: ShopItems?,
    val customer: Customer?,
  ) : Query.Data

  data class ShopItems(
    val faxPlans: FaxPlans?,
    val faxHighVolumePlans: FaxHighVolumePlans?,
  )

  data class Customer(
    val credit: Credit,
  )

  data class Credit(
    val currency: Currency,
  )

  data class FaxPlans(
    val items: ArrayList<Item>,
  )

  data class Item(
    val id: String,
    val shopItemId: String,
    val planType: PlanType,
    val pages: Int,
    val numbersIncluded: Int,
    val unitPrice: Double,
    val extraPageRate: Double,
    val period: Period,
    val notAvailable: Error?,
    val highVolume: Boolean,
    val marketingData: MarketingData,
  )

  data class MarketingData(
    val name: String,
    val price: Double,
  )

  data class FaxHighVolumePlans(
    val items: ArrayList<Item1>,
  )

  data class Item1(
    val id: String,
    val shopItemId: String,
    val planType: PlanType,
    val pages: Int,
    val numbersIncluded: Int,
    val unitPrice: Double,
    val extraPageRate: Double,
    val period: Period,
    val notAvailable: Error?,
    val highVolume: Boolean,
    val marketingData: MarketingData1,
  )

  data class MarketingData1(
    val name: String,
    val price: Double,
  )

  companion object {
    /**
     * The one $extraIds variable feeds both faxPlans and faxHighVolumePlans, while platform:
     * ANDROID is fixed in the text.
     */
    val OPERATION_DOCUMENT: String = "query GetFaxPlanShopItems(${'$'}extraIds: [String!]) { shopItems { faxPlans(platform: ANDROID, extraIds: ${'$'}extraIds) { items { id shopItemId planType pages numbersIncluded unitPrice extraPageRate period notAvailable highVolume marketingData { name price } } } faxHighVolumePlans(extraIds: ${'$'}extraIds) { items { id shopItemId planType pages numbersIncluded unitPrice extraPageRate period notAvailable highVolume marketingData { name price } } } } customer { credit { currency } } }"

    /**
     * Passing false means the wrapped adapter reads fields in the order the JSON stream delivers
     * them, without buffering.
     */
    val adapter = ObjectAdapter(`GetFaxPlanShopItemsQuery_ResponseAdapter$Data`.INSTANCE, false)

    val rootField = CompiledField.Builder(
      name = "data",
      type = plus.fax.android.type.Query.queryType
    ).apply {
      selections(GetFaxPlanShopItemsQuerySelections.rootSelections)
    }.build()
  }
}
