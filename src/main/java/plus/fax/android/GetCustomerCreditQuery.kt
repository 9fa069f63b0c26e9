/*
 * Builds a GraphQL query for the current customer's credit amount and currency, with no variables.
 * The class holds no state, so equals and hashCode make every instance interchangeable. The
 * response is read through ADAPTER into Data, then Customer, then Credit.
 */
package plus.fax.android

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import plus.fax.android.adapter.`GetCustomerCreditQuery_ResponseAdapter$Data`
import plus.fax.android.selections.GetCustomerCreditQuerySelections
import plus.fax.android.type.Currency

class GetCustomerCreditQuery : Query<GetCustomerCreditQuery.Data> {
    override fun adapter(): ObjectAdapter<Data> = ADAPTER

    // The operation has no variables to write.
    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun document(): String = "query GetCustomerCredit { customer { credit { amount currency } } }"

    /**
     * With no fields to compare, any two instances of this exact class count as equal, and null or
     * other types do not.
     */
    override fun equals(other: Any?): Boolean =
            other != null && other.javaClass == GetCustomerCreditQuery::class.java

    /**
     * Every instance returns the same hash, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = GetCustomerCreditQuery::class.hashCode()

    override fun id(): String = "9675bc81ef7e56a719f430f9b6b6b80e734cc232a031c9ea0cc3946d4eb26d39"

    override fun name(): String = "GetCustomerCredit"

    override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * The amount is a Double paired with a Currency value. Only Data.customer may be null, and
     * credit inside a present customer may not.
     */
    data class Credit(val amount: Double, val currency: Currency)

    data class Customer(val credit: Credit)

    data class Data(val customer: Customer?) : Query.Data

    companion object {
        @JvmField
        val ADAPTER: ObjectAdapter<Data> = `GetCustomerCreditQuery_ResponseAdapter$Data`.INSTANCE.obj()

        val ROOT_FIELD: CompiledField = run {
            // Root field of the operation; rootField() returns it.
            CompiledField.Builder("data", plus.fax.android.type.Query.queryType)
                    .selections(GetCustomerCreditQuerySelections.customerSelections)
                    .build()
        }
    }
}
