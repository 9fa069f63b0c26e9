/*
 * Defines an Apollo GraphQL query with no variables that reads the customer's credit currency and,
 * for each fax-number country, the local and toll-free requirements and prices. The nested data
 * classes mirror the response shape, and the companion's adapter turns a response into Data. The
 * companion also holds the query text, name, id and compiled root field, which the overriding
 * methods return.
 */
package plus.fax.android

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import plus.fax.android.adapter.`GetFaxNumberCountriesQuery_ResponseAdapter$Data`
import plus.fax.android.selections.GetFaxNumberCountriesQuerySelections
import plus.fax.android.type.Currency
import plus.fax.android.type.PlanType
import plus.fax.android.type.RegulatoryRequirementType

class GetFaxNumberCountriesQuery : Query<GetFaxNumberCountriesQuery.Data> {
  data class Data(
    val customer: Customer?,
    val shopItems: ShopItems?
  ) : Query.Data

  data class Customer(
    val credit: Credit
  )

  data class Credit(
    val currency: Currency
  )

  data class ShopItems(
    val faxNumbers: FaxNumbers?
  )

  data class FaxNumbers(
    val id: String,
    val countries: Countries
  )

  /**
   * Nested inside a FaxNumbers object, this repeats the countries field name, matching the query's
   * countries { countries { ... } } path.
   */
  data class Countries(
    val id: String,
    val countries: ArrayList<Country>
  )

  data class Country(
    val iso: String,
    val local: Local?,
    val tollFree: TollFree?
  )

  /**
   * Only replacementPrice is non-null here, so the response must always carry it while
   * requirements and setupPrice may be absent.
   */
  data class Local(
    val requirements: Requirements?,
    val setupPrice: SetupPrice?,
    val replacementPrice: ReplacementPrice
  )

  data class Requirements(
    val minimumPlanTypeRequirement: PlanType?,
    val regulatoryRequirement: RegulatoryRequirementType?
  )

  data class SetupPrice(
    val random: Double,
    val custom: Double
  )

  data class ReplacementPrice(
    val random: Double,
    val custom: Double
  )

  /**
   * Same fields as Local, but the numbered classes keep the toll-free selection set separate from
   * the local one.
   */
  data class TollFree(
    val requirements: Requirements1?,
    val setupPrice: SetupPrice1?,
    val replacementPrice: ReplacementPrice1
  )

  data class Requirements1(
    val minimumPlanTypeRequirement: PlanType?,
    val regulatoryRequirement: RegulatoryRequirementType?
  )

  data class SetupPrice1(
    val random: Double,
    val custom: Double
  )

  data class ReplacementPrice1(
    val random: Double,
    val custom: Double
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Left empty because the query declares no variables, so there is nothing to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * The query has no fields, so any two instances are equal, and hashCode uses the class hash to
   * stay consistent with that.
   */
  override fun equals(other: Any?): Boolean {
    return other is GetFaxNumberCountriesQuery
  }

  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  override fun adapter(): Adapter<Data> = adapter

  companion object {
    const val OPERATION_ID: String =
        "8d08afc9e6d283d2e05164f5df6efaa28e96311c2fa2011c9848908ff7f07ddf"

    /**
     * Field names and nesting here must match the data classes, the response adapter and the
     * selections, or parsing will not line up.
     */
    val OPERATION_DOCUMENT: String =
        "query GetFaxNumberCountries { customer { credit { currency } } shopItems { faxNumbers { id countries { id countries { iso local { requirements { minimumPlanTypeRequirement regulatoryRequirement } setupPrice { random custom } replacementPrice { random custom } } tollFree { requirements { minimumPlanTypeRequirement regulatoryRequirement } setupPrice { random custom } replacementPrice { random custom } } } } } } }"

    const val OPERATION_NAME: String = "GetFaxNumberCountries"

    /**
     * Built once and returned by adapter() for every instance.
     */
    val adapter: Adapter<Data> = `GetFaxNumberCountriesQuery_ResponseAdapter$Data`.INSTANCE.obj()

    val ROOT_FIELD: CompiledField = run {
      // Builds the root "data" field over the query's selections; rootField() returns it.
      CompiledField.Builder("data", plus.fax.android.type.Query.queryType)
          .selections(GetFaxNumberCountriesQuerySelections.rootSelections)
          .build()
    }
  }
}
