/*
 * Describes the GraphQL mutation that resumes a subscription item. The caller's
 * SubscriptionItemResumeInput goes out as the variable "input", and the reply carries the item's
 * id and its autoRenew flag. Apollo writes variables through serializeVariables and reads the
 * reply into Data with the companion's responseAdapter. rootField() supplies the selection tree
 * built from ResumeSubscriptionMutationSelections, which Apollo uses for its normalized cache.
 */
package plus.fax.android

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import plus.fax.android.adapter.`ResumeSubscriptionMutation_ResponseAdapter$Data`
import plus.fax.android.selections.ResumeSubscriptionMutationSelections
import plus.fax.android.type.SubscriptionItemResumeInput
import plus.fax.android.type.adapter.SubscriptionItemResumeInput_InputAdapter

data class ResumeSubscriptionMutation(val input: SubscriptionItemResumeInput) : Mutation<ResumeSubscriptionMutation.Data> {

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        SubscriptionItemResumeInput_InputAdapter.INSTANCE.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun adapter() = responseAdapter

    override fun document(): String =
        "mutation ResumeSubscription(\$input: SubscriptionItemResumeInput!) { subscriptionItemResume(input: \$input) { id autoRenew } }"

    data class Data(val subscriptionItemResume: SubscriptionItemResume?) : Mutation.Data

    /**
     * Both fields are non-null, so the outer subscriptionItemResume is the only place a missing
     * result can appear.
     */
    data class SubscriptionItemResume(
        val id: String,
        val autoRenew: Boolean
    )

    override fun name(): String = "ResumeSubscription"

    override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * This is a fixed identifier that Apollo reports for this operation. It is tied to the
     * document text, so editing document() without updating it leaves the two out of step.
     */
    override fun id(): String = "2a1da00a9e39964e0def2dc294cd9260ea3805863c39c5a18f8e1b4b107e85af"

    companion object {
        @JvmField
        val responseAdapter = `ResumeSubscriptionMutation_ResponseAdapter$Data`.INSTANCE.obj()

        val ROOT_FIELD: CompiledField = run {
            // Root field of the operation; the built value is not kept
            CompiledField.Builder("data", plus.fax.android.type.Mutation.mutationType)
                .selections(ResumeSubscriptionMutationSelections.subscriptionItemResumeSelections)
                .build()
        }
    }
}
