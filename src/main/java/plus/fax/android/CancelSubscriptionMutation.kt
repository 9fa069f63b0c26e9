/*
 * Describes the CancelSubscription GraphQL mutation, whose only variable is an optional
 * SubscriptionCancelInput and whose result is the id selected under subscriptionCancel. The
 * Optional wrapper lets a caller omit the variable, send it as null, or send an object.
 * serializeVariables writes a value only in the last two cases. Replies are parsed through
 * RESPONSE_ADAPTER into Data and SubscriptionCancel, and equality and hashing follow the input
 * value.
 */
package plus.fax.android

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.PresentAdapter
import com.apollographql.apollo.api.json.JsonWriter
import plus.fax.android.adapter.`CancelSubscriptionMutation_ResponseAdapter$Data`
import plus.fax.android.selections.CancelSubscriptionMutationSelections
import plus.fax.android.type.SubscriptionCancelInput
import plus.fax.android.type.adapter.SubscriptionCancelInput_InputAdapter

class CancelSubscriptionMutation(
        val input: Optional<SubscriptionCancelInput?>
) : Mutation<CancelSubscriptionMutation.Data> {

    override fun adapter() = RESPONSE_ADAPTER

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // With Optional.Absent nothing is written, so the request carries no input key at all;
        // Present(null) still writes the key with an explicit null.
        if (input is Optional.Present) {
            writer.name("input")
            // PresentAdapter unwraps the Present value, NullableAdapter writes null for a null
            // payload, and otherwise the input object adapter writes its fields.
            PresentAdapter(NullableAdapter(ObjectAdapter(SubscriptionCancelInput_InputAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, input)
        }
    }

    /**
     * $input has no !, so the query accepts the variable being missing or null, which matches the
     * Optional handling above.
     */
    override fun document() = "mutation CancelSubscription(\$input: SubscriptionCancelInput) { subscriptionCancel(input: \$input) { id } }"

    override fun equals(other: Any?): Boolean {
        return this === other
                || other is CancelSubscriptionMutation
                && input == other.input
    }

    /**
     * Delegates to Optional's hashCode, matching equals, which compares only input.
     */
    override fun hashCode() = input.hashCode()

    override fun id() = OPERATION_ID

    override fun name() = OPERATION_NAME

    override fun rootField(): CompiledField = ROOT_FIELD

    override fun toString() = "CancelSubscriptionMutation(input=$input)"

    class Data(
            val subscriptionCancel: SubscriptionCancel?
    ) : Mutation.Data {

        override fun toString() = "Data(subscriptionCancel=$subscriptionCancel)"

        override fun equals(other: Any?) = this === other
                || other is Data
                && subscriptionCancel == other.subscriptionCancel

        /**
         * Returns 0 for a null subscriptionCancel, via Kotlin's nullable hashCode.
         */
        override fun hashCode() = subscriptionCancel.hashCode()
    }

    class SubscriptionCancel(
            val id: String
    ) {
        override fun toString() = "SubscriptionCancel(id=$id)"

        override fun equals(other: Any?) = this === other
                || other is SubscriptionCancel
                && id == other.id

        override fun hashCode() = id.hashCode()
    }

    companion object {
        const val OPERATION_ID = "121b02e141d1dde3f3ac1d096b6b6b0ebe493e8296c5adfd45a4ee9cc4c031a1"

        const val OPERATION_NAME = "CancelSubscription"

        private val RESPONSE_ADAPTER = ObjectAdapter(`CancelSubscriptionMutation_ResponseAdapter$Data`.INSTANCE, false)

        val ROOT_FIELD: CompiledField = run {
            // Root field is built during class initialization; rootField() returns it.
            val builder = CompiledField.Builder("data", plus.fax.android.type.Mutation.mutationType)
            // Nests the subscriptionCancel selections under data, typed as the schema's Mutation
            // type.
            builder.selections(CancelSubscriptionMutationSelections.subscriptionCancelSelections)
            builder.build()
        }
    }
}
