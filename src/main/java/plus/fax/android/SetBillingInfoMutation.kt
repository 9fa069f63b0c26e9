/*
 * Describes the GraphQL mutation that stores billing details. A BillingInfoInput is sent as the
 * variable "billingInfo", and the document wraps it in an inline input object for billingInfoSet.
 * The reply echoes back the stored address, company, tax and receipt fields. Apollo calls
 * serializeVariables to build the request body and the shared responseAdapter to parse the reply
 * into Data.
 */
package plus.fax.android

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import plus.fax.android.adapter.`SetBillingInfoMutation_ResponseAdapter$Data`
import plus.fax.android.selections.SetBillingInfoMutationSelections
import plus.fax.android.type.BillingInfoInput
import plus.fax.android.type.adapter.BillingInfoInput_InputAdapter

data class SetBillingInfoMutation(val billingInfo: BillingInfoInput) : Mutation<SetBillingInfoMutation.Data> {

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("billingInfo")
        BillingInfoInput_InputAdapter.INSTANCE.obj().toJson(writer, customScalarAdapters, billingInfo)
    }

    override fun adapter() = responseAdapter

    override fun document(): String =
        "mutation SetBillingInfo(\$billingInfo: BillingInfoInput!) { billingInfoSet(input: { billingInfo: \$billingInfo } ) { addressLine1 addressLine2 administrativeArea companyName countryCode emailReceipts locality postalCode taxId } }"

    data class Data(val billingInfoSet: BillingInfoSet?) : Mutation.Data

    /**
     * Every scalar field is nullable, so a partly filled profile comes back with nulls.
     * emailReceipts itself is never null but may hold null entries; for example, a list of two
     * entries may have its second entry null.
     */
    data class BillingInfoSet(
        val addressLine1: String?,
        val addressLine2: String?,
        val administrativeArea: String?,
        val companyName: String?,
        val countryCode: String?,
        val emailReceipts: List<String?>,
        val locality: String?,
        val postalCode: String?,
        val taxId: String?
    )

    override fun name(): String = "SetBillingInfo"

    override fun rootField(): CompiledField = ROOT_FIELD

    override fun id(): String = "781d896a65503d1548bb73dbc34ff997ca8d27bbcd8d4fe7a033be1732854de6"

    companion object {
        @JvmField
        val responseAdapter = `SetBillingInfoMutation_ResponseAdapter$Data`.INSTANCE.obj()

        /**
         * This is built once when the companion is first loaded, so every call to rootField()
         * returns the same instance.
         */
        val ROOT_FIELD: CompiledField = run {
            // Root field of the operation; the built value is not kept
            CompiledField.Builder("data", plus.fax.android.type.Mutation.mutationType)
                .selections(SetBillingInfoMutationSelections.billingInfoSetSelections)
                .build()
        }
    }
}
