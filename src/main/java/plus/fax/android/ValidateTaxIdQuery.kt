/*
 * Builds the ValidateTaxId query, which sends a country code and a tax id and reads back the
 * checked tax id, a status and optional error text. serializeVariables writes the two strings as
 * flat variables, the document packs them into one input object for the server, and the companion
 * adapter parses the reply into Data.
 */
package plus.fax.android

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import plus.fax.android.adapter.`ValidateTaxIdQuery_ResponseAdapter$Data`
import plus.fax.android.selections.ValidateTaxIdQuerySelections
import plus.fax.android.type.TaxIdStatus

data class ValidateTaxIdQuery(
  val countryCode: String,
  val taxId: String
) : Query<ValidateTaxIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = ROOT_FIELD

  override fun adapter(): ObjectAdapter<Data> = adapter

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit {
    // Both variables are non-null in the document, so both are written on every call, countryCode
    // first.
    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, countryCode)
    writer.name("taxId")
    StringAdapter.toJson(writer, customScalarAdapters, taxId)
  }

  data class Data(
    val validateTaxId: ValidateTaxId?
  ) : Query.Data

  /**
   * status is non-null while taxId and errorInfo may be null, so a reply can carry a status with
   * no error text.
   */
  data class ValidateTaxId(
    val taxId: String?,
    val status: TaxIdStatus,
    val errorInfo: String?
  )

  companion object {
    val adapter: ObjectAdapter<Data> = ObjectAdapter(`ValidateTaxIdQuery_ResponseAdapter$Data`.INSTANCE, false)

    val ROOT_FIELD: CompiledField = run {
      // Root field of the operation; built but not kept
      CompiledField.Builder("data", plus.fax.android.type.Query.queryType)
          .selections(ValidateTaxIdQuerySelections.validateTaxIdSelections)
          .build()
    }

    val OPERATION_ID: String =
        "45ca664594524a86362bbe0a0520d3a1e126ee9ac537f8792c724365e4ebfb9d"

    /**
     * The query builds the input object inline from the two variables, so the Kotlin side needs no
     * input type or input adapter.
     */
    val OPERATION_DOCUMENT: String =
        "query ValidateTaxId(${'$'}countryCode: String!, ${'$'}taxId: String!) { validateTaxId(input: { countryCode: ${'$'}countryCode taxId: ${'$'}taxId } ) { taxId status errorInfo } }"

    val OPERATION_NAME: String = "ValidateTaxId"
  }
}
