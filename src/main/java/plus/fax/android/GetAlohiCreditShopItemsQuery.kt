/*
 * Loads the credit shop for the Android platform in one query without variables. It fetches the
 * custom credit amount bounds, the list of credit items and the customer's credit currency. The
 * platform argument is fixed as ANDROID inside the document string. The nested data classes mirror
 * the selection tree: Data holds ShopItems and Customer, ShopItems holds AlohiCredit with its Item
 * list, and Customer holds Credit. With no properties, equality and hashCode go by class alone.
 */
package plus.fax.android

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import plus.fax.android.adapter.`GetAlohiCreditShopItemsQuery_ResponseAdapter$Data`
import plus.fax.android.selections.GetAlohiCreditShopItemsQuerySelections
import plus.fax.android.type.Currency

class GetAlohiCreditShopItemsQuery : Query<GetAlohiCreditShopItemsQuery.Data> {
  public override fun id(): String =
      "0ad5c4bfe0ff1d9b2044356609b74307790fdc16daa968ad4fe904428e8f0475"

  public override fun document(): String =
      "query GetAlohiCreditShopItems { shopItems { alohiCredit(platform: ANDROID) { customCreditMinAmount customCreditMaxAmount items { id unitPrice creditAmount name hiddenByDefault notAvailable } } } customer { credit { currency } } }"

  public override fun name(): String = "GetAlohiCreditShopItems"

  public override fun rootField(): CompiledField = ROOT_FIELD

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
  }

  public override fun adapter(): ObjectAdapter<Data> = responseAdapter

  public override fun equals(other: Any?): Boolean = other != null &&
      other::class == GetAlohiCreditShopItemsQuery::class

  public override fun hashCode(): Int = GetAlohiCreditShopItemsQuery::class.hashCode()

  /**
   * shopItems and customer are selected side by side and are each nullable, so either one can be
   * missing while the other is present.
   */
  public data class Data(
    public val shopItems: ShopItems?,
    public val customer: Customer?,
  ) : Query.Data

  public data class ShopItems(
    public val alohiCredit: AlohiCredit?,
  )

  public data class Customer(
    public val credit: Credit,
  )

  public data class AlohiCredit(
    public val customCreditMinAmount: Double,
    public val customCreditMaxAmount: Double,
    public val items: ArrayList<Item>,
  )

  public data class Credit(
    public val currency: Currency,
  )

  /**
   * Every field except notAvailable is non-null. notAvailable holds a value of the schema's Error
   * type, or null when none is set.
   */
  public data class Item(
    public val id: String,
    public val unitPrice: Double,
    public val creditAmount: Double,
    public val name: String,
    public val hiddenByDefault: Boolean,
    public val notAvailable: plus.fax.android.type.Error?,
  )

  public companion object {
    public val responseAdapter: ObjectAdapter<Data> =
        `GetAlohiCreditShopItemsQuery_ResponseAdapter$Data`.INSTANCE.obj()

    /**
     * The query selects two top-level fields, shopItems and customer, so the root field takes
     * rootSelections instead of a single field's selections.
     */
    val ROOT_FIELD: CompiledField = run {
      // Root field over the data selections; rootField() returns it.
      CompiledField.Builder("data", plus.fax.android.type.Query.queryType)
          .selections(GetAlohiCreditShopItemsQuerySelections.rootSelections)
          .build()
    }
  }
}
