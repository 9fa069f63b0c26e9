/*
 * Describes the GraphQL mutation that restores an Android in-app purchase from a store purchase
 * token. Only the token is a variable, because platform ANDROID and product FAX are fixed in the
 * document text. The reply's restoreIAP is polymorphic: its __typename is always requested. The
 * order fields are requested only on ArchivedOrder, which is why onArchivedOrder is nullable and
 * stays null for any other type. Variables go out through serializeVariables, and the companion's
 * adapter parses the reply into Data.
 */
package plus.fax.android

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import plus.fax.android.adapter.`RestorePurchaseMutation_ResponseAdapter$Data`
import plus.fax.android.fragment.OrderFragment
import plus.fax.android.selections.RestorePurchaseMutationSelections

data class RestorePurchaseMutation(val token: String) : Mutation<RestorePurchaseMutation.Data> {

    /**
     * The token is written as a plain JSON string under "token", matching $token: String!. The
     * Kotlin type is non-null, so the required marker is always satisfied.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, token)
    }

    override fun adapter() = responseAdapter

    /**
     * After the operation, the text defines MarketingDataFragment, OrderItemFragment and
     * OrderFragment, because GraphQL requires every spread fragment to be defined in the same
     * document. A change to these fields must agree with OrderFragment and the generated
     * selections.
     */
    override fun document(): String =
        "mutation RestorePurchase(\$token: String!) { restoreIAP(input: { platform: ANDROID product: FAX latestPurchaseToken: \$token } ) { __typename ... on ArchivedOrder { __typename ...OrderFragment } } }  fragment MarketingDataFragment on MarketingData { name price __typename }  fragment OrderItemFragment on OrderItem { __typename name marketingData { __typename ...MarketingDataFragment } unitPrice itemAmount processed ... on FaxPlusPlanOrderItem { id pages period shopItemId planType pages numbers { id number requestedNumber } } ... on FaxPlusNumberOrderItem { id number requestedNumber } }  fragment OrderFragment on Order { __typename id discount { code amount } coupon subtotal total orderItems { __typename ...OrderItemFragment } ... on ArchivedOrder { closedAt } }"

    data class Data(val restoreIAP: RestoreIAP?) : Mutation.Data

    data class RestoreIAP(
        val __typename: String,
        val onArchivedOrder: OnArchivedOrder?
    )

    data class OnArchivedOrder(
        val __typename: String,
        val orderFragment: OrderFragment
    )

    override fun name(): String = "RestorePurchase"

    override fun rootField(): CompiledField = ROOT_FIELD

    override fun id(): String = "ff2c88131f5dfa0f771072dc75a8ec7579ecb78ffca83a4157300a7a23a14abb"

    companion object {
        @JvmField
        val responseAdapter = `RestorePurchaseMutation_ResponseAdapter$Data`.instance.obj()

        val ROOT_FIELD: CompiledField = run {
            // Root field of the operation; the built value is not kept
            CompiledField.Builder("data", plus.fax.android.type.Mutation.mutationType)
                .selections(RestorePurchaseMutationSelections.restoreIAPSelections)
                .build()
        }
    }
}
