/*
 * Describes the AddPaymentMethod GraphQL mutation for an Apollo client. It carries the payment
 * method type and token as variables, writes them into the request, and supplies the query text,
 * operation id and name. The response passes through RESPONSE_ADAPTER into Data, whose
 * paymentMethodAdd holds the new entry's id, default flag and type. ROOT_FIELD gives the compiled
 * selection tree under the mutation root. Instances compare by their two variables, so two
 * mutations with the same type and token are equal.
 */
package plus.fax.android

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import plus.fax.android.adapter.`AddPaymentMethodMutation_ResponseAdapter$Data`
import plus.fax.android.selections.AddPaymentMethodMutationSelections
import plus.fax.android.type.PaymentMethodType
import plus.fax.android.type.adapter.PaymentMethodType_ResponseAdapter

class AddPaymentMethodMutation(
        val type: PaymentMethodType,
        val token: String
) : Mutation<AddPaymentMethodMutation.Data> {

    override fun adapter() = RESPONSE_ADAPTER

    /**
     * Variable names written here must match $type and $token in the query text from document().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("type")
        // Each name() call must come directly before its value, because JsonWriter pairs keys and
        // values in order. The enum uses its own adapter; the token uses the plain string adapter.
        PaymentMethodType_ResponseAdapter.write(writer, customScalarAdapters, type)
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, token)
    }

    override fun document() = "mutation AddPaymentMethod(\$type: PaymentMethodType!, \$token: String!) { paymentMethodAdd(input: { type: \$type token: \$token } ) { id default methodType } }"

    override fun equals(other: Any?): Boolean {
        // The identity check comes first; && binds tighter than ||, so everything after the type
        // check forms one condition.
        return this === other
                || other is AddPaymentMethodMutation
                && type == other.type
                && token == other.token
    }

    override fun hashCode(): Int {
        // Combines both variables with the usual 31 multiplier, in the same fields as equals; for
        // example, hashes 2 and 5 give 31*2+5 = 67.
        var result = type.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }

    override fun id() = OPERATION_ID

    override fun name() = OPERATION_NAME

    override fun rootField(): CompiledField = ROOT_FIELD

    override fun toString() = "AddPaymentMethodMutation(type=$type, token=$token)"

    /**
     * paymentMethodAdd may be null, matching the nullable field in the response.
     */
    class Data(
            val paymentMethodAdd: PaymentMethodAdd?
    ) : Mutation.Data {

        override fun toString() = "Data(paymentMethodAdd=$paymentMethodAdd)"

        override fun equals(other: Any?) = this === other
                || other is Data
                && paymentMethodAdd == other.paymentMethodAdd

        /**
         * A null paymentMethodAdd hashes to 0 through Kotlin's nullable hashCode.
         */
        override fun hashCode() = paymentMethodAdd.hashCode()
    }

    /**
     * Mirrors the fields selected under paymentMethodAdd in document(); equality covers all three.
     */
    class PaymentMethodAdd(
            val id: String,
            val default: Boolean,
            val methodType: PaymentMethodType
    ) {
        override fun toString() = "PaymentMethodAdd(id=$id, default=$default, methodType=$methodType)"

        override fun equals(other: Any?) = this === other
                || other is PaymentMethodAdd
                && id == other.id
                && default == other.default
                && methodType == other.methodType

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + default.hashCode()
            result = 31 * result + methodType.hashCode()
            return result
        }
    }

    companion object {
        /**
         * Returned by id() as given; it is not computed from document() here.
         */
        const val OPERATION_ID = "d71ba502809bcf491cabd8bdc728e53c338c9cc1f82dea96495114c95cbd838c"

        const val OPERATION_NAME = "AddPaymentMethod"

        /**
         * Parses the response's data object into Data; adapter() returns this shared instance for
         * every mutation object.
         */
        private val RESPONSE_ADAPTER = ObjectAdapter(`AddPaymentMethodMutation_ResponseAdapter$Data`.INSTANCE, false)

        /**
         * The root is named data and typed as the schema's Mutation type, with the
         * paymentMethodAdd selections nested below it.
         */
        val ROOT_FIELD: CompiledField = run {
            // Root field is built during class initialization; rootField() returns it.
            val builder = CompiledField.Builder("data", plus.fax.android.type.Mutation.mutationType)
            builder.selections(AddPaymentMethodMutationSelections.paymentMethodAddSelections)
            builder.build()
        }
    }
}
