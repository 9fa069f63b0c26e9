/*
 * Looks up the area codes for fax numbers in one country, each with an area name and a prefix. The
 * country is given by the iso string. Each instance carries that iso value, and serializeVariables
 * writes it for the $iso variable. Through data-class equality, queries for different countries
 * are distinct. responseAdapter parses the reply into Data, then ShopItems, then FaxNumbers, then
 * a list of Area.
 */
package plus.fax.android

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import plus.fax.android.adapter.`GetAreaCodeItemsQuery_ResponseAdapter$Data`
import plus.fax.android.selections.GetAreaCodeItemsQuerySelections

data class GetAreaCodeItemsQuery(
  public val iso: String,
) : Query<GetAreaCodeItemsQuery.Data> {
  public override fun id(): String =
      "8b9bf27fd6433410441d7a259e09e62d167831d1d1a173aeb4a509b467c1fb29"

  /**
   * Finds area code items based on country.
   */
  public override fun document(): String =
      "query GetAreaCodeItems(${'$'}iso: String!) { shopItems { faxNumbers { id areas(iso: ${'$'}iso) { name prefix } } } }"

  public override fun name(): String = "GetAreaCodeItems"

  public override fun rootField(): CompiledField = ROOT_FIELD

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    // The key "iso" must match $iso in document(). StringAdapter writes it as a plain JSON string,
    // since the variable is declared as a non-null String!.
    writer.name("iso")
    StringAdapter.toJson(writer, customScalarAdapters, this.iso)
  }

  public override fun adapter(): ObjectAdapter<Data> = responseAdapter

  public data class Data(
    public val shopItems: ShopItems?,
  ) : Query.Data

  public data class ShopItems(
    public val faxNumbers: FaxNumbers?,
  )

  /**
   * areas is a non-null list of the matches for the requested iso value, and it can be empty. id
   * belongs to the faxNumbers entry itself, not to any area.
   */
  public data class FaxNumbers(
    public val id: String,
    public val areas: List<Area>,
  )

  public data class Area(
    /**
     * Area location name.
     */
    public val name: String,
    /**
     * Area code.
     */
    public val prefix: String,
  )

  public companion object {
    public val responseAdapter: ObjectAdapter<Data> =
        `GetAreaCodeItemsQuery_ResponseAdapter$Data`.INSTANCE.obj()

    /**
     * shopItems is the only top-level field selected, so the root field is built from
     * shopItemsSelections.
     */
    val ROOT_FIELD: CompiledField = run {
      // Root field over the data selections; rootField() returns it.
      CompiledField.Builder("data", plus.fax.android.type.Query.queryType)
          .selections(GetAreaCodeItemsQuerySelections.shopItemsSelections)
          .build()
    }
  }
}
