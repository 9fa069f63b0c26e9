/*
 * Builds a GraphQL query that fetches custom fax numbers for a country ISO code and a number type,
 * optionally narrowed by area code and a substring filter. serializeVariables writes the same
 * variables that document() declares. The response is read through ADAPTER into the nested Data,
 * ShopItems and FaxNumbers classes. ROOT_FIELD links the root selection set to the schema's query
 * type.
 */
package plus.fax.android

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import plus.fax.android.adapter.`GetCustomFaxNumbersQuery_ResponseAdapter$Data`
import plus.fax.android.selections.GetCustomFaxNumbersQuerySelections
import plus.fax.android.type.FaxNumberType
import plus.fax.android.type.adapter.FaxNumberType_ResponseAdapter

data class GetCustomFaxNumbersQuery(val iso: String, val numberType: FaxNumberType,
        val areaCode: Optional<String?>, val contains: Optional.Present<String?>) : Query<GetCustomFaxNumbersQuery.Data> {
    override fun adapter(): ObjectAdapter<Data> = ADAPTER

    // Writes the operation variables; areaCode only when present.
    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("iso")
        StringAdapter.toJson(writer, adapters, iso)
        writer.name("numberType")
        FaxNumberType_ResponseAdapter.write(writer, adapters, numberType)
        // An absent areaCode leaves its key out of the JSON entirely, which differs from sending
        // an explicit null. Optional.Present(null) still writes the key with a null value.
        if (areaCode is Optional.Present) {
            writer.name("areaCode")
            NullableStringAdapter.present().toJson(writer, adapters, areaCode)
        }
        // contains is typed Optional.Present, so the key is always written. Its value is JSON null
        // when the wrapped string is null.
        writer.name("contains")
        NullableStringAdapter.present().toJson(writer, adapters, contains)
    }

    /**
     * The ${'$'} template inserts a literal dollar sign for the GraphQL variable names, because a
     * bare $ followed by a name would start a Kotlin string template.
     */
    override fun document(): String = "query GetCustomFaxNumbers(${'$'}iso: String!, ${'$'}numberType: " +
            "FaxNumberType!, ${'$'}areaCode: String, ${'$'}contains: String) { shopItems { faxNumbers { id " +
            "customNumbers(iso: ${'$'}iso, numberType: ${'$'}numberType, areaCode: ${'$'}areaCode, contains: " +
            "${'$'}contains) } } }"

    override fun id(): String = "fb607f2633c271044e2f3c01406d308c9a89e5a24b7eec91d6c450c8f1862715"

    override fun name(): String = "GetCustomFaxNumbers"

    override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * customNumbers is non-null, but both faxNumbers and shopItems are nullable. Callers must
     * check both levels before reading the list.
     */
    data class FaxNumbers(val id: String, val customNumbers: List<String>)

    data class ShopItems(val faxNumbers: FaxNumbers?)

    data class Data(val shopItems: ShopItems?) : Query.Data

    companion object {
        @JvmField
        val ADAPTER: ObjectAdapter<Data> = `GetCustomFaxNumbersQuery_ResponseAdapter$Data`.INSTANCE.obj()

        val ROOT_FIELD: CompiledField = run {
            // Root field of the operation; rootField() returns it.
            CompiledField.Builder("data", plus.fax.android.type.Query.queryType)
                    .selections(GetCustomFaxNumbersQuerySelections.shopItemsSelections)
                    .build()
        }
    }

    /**
     * This prints areaCode and contains as their Optional wrappers rather than as the bare
     * strings.
     */
    override fun toString(): String {
        return "GetCustomFaxNumbersQuery(iso=$iso, numberType=$numberType" +
                ", areaCode=$areaCode, contains=$contains)"
    }
}
