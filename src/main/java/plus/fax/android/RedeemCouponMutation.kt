/*
 * Describes one GraphQL mutation for the Apollo client. A RedeemCouponInput is written out as the
 * single variable "input", and the query text asks only for the success flag of redeemCoupon.
 * Replies are parsed into Data by the shared response adapter held in the companion. Apollo calls
 * serializeVariables when it builds the request and adapter() when it reads the reply, so the
 * variable name written here has to match $input in document().
 */
package plus.fax.android

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import plus.fax.android.adapter.`RedeemCouponMutation_ResponseAdapter$Data`
import plus.fax.android.selections.RedeemCouponMutationSelections
import plus.fax.android.type.RedeemCouponInput
import plus.fax.android.type.adapter.RedeemCouponInput_InputAdapter

data class RedeemCouponMutation(val input: RedeemCouponInput) : Mutation<RedeemCouponMutation.Data> {

    /**
     * Writes the name "input" and then the whole input object through its own adapter. Writing a
     * different name would leave the required $input unset.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        RedeemCouponInput_InputAdapter.INSTANCE.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter() = responseAdapter

    override fun document(): String =
        "mutation RedeemCoupon(\$input: RedeemCouponInput!) { redeemCoupon(input: \$input) { success } }"

    /**
     * redeemCoupon is nullable, so callers must handle a reply that carries no result object
     * before they read success.
     */
    data class Data(val redeemCoupon: RedeemCoupon?) : Mutation.Data

    data class RedeemCoupon(
        val success: Boolean
    )

    override fun name(): String = "RedeemCoupon"

    override fun rootField(): CompiledField = ROOT_FIELD

    override fun id(): String = "64ad4adb08453f574166fd3e906169555aecdbb3f62c0f3282965d286467e0fb"

    companion object {
        @JvmField
        val responseAdapter = `RedeemCouponMutation_ResponseAdapter$Data`.instance.obj()

        val ROOT_FIELD: CompiledField = run {
            // Root field of the operation; the built value is not kept
            CompiledField.Builder("data", plus.fax.android.type.Mutation.mutationType)
                .selections(RedeemCouponMutationSelections.redeemCouponSelections)
                .build()
        }
    }
}
