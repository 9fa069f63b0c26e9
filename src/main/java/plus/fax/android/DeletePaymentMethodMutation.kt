/*
 * Deletes one payment method by its ID and reads back the id of the method that was removed. The
 * id property is the only state. As a data class, equals and hashCode come from that id, so two
 * requests for the same id are equal. serializeVariables writes the id for the document's $id
 * variable, and the shared responseAdapter parses the reply into Data.
 */
package plus.fax.android

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import plus.fax.android.adapter.`DeletePaymentMethodMutation_ResponseAdapter$Data`
import plus.fax.android.selections.DeletePaymentMethodMutationSelections

data class DeletePaymentMethodMutation(
  public val id: String,
) : Mutation<DeletePaymentMethodMutation.Data> {
  public override fun id(): String =
      "2bf351ad889e1e4674123fd16a605e179a1b31dac7dea8fe621c4850c618de28"

  public override fun document(): String =
      "mutation DeletePaymentMethod(${'$'}id: ID!) { paymentMethodDelete(id: ${'$'}id) { id } }"

  public override fun name(): String = "DeletePaymentMethod"

  public override fun rootField(): CompiledField = ROOT_FIELD

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    // The key must be exactly "id" to fill the $id variable declared in document(). StringAdapter
    // writes the value as a JSON string, which is how the ID! scalar is sent here.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, this.id)
  }

  public override fun adapter(): ObjectAdapter<Data> = responseAdapter

  /**
   * paymentMethodDelete is nullable, so callers must handle a null result even after the reply
   * parses without error.
   */
  public data class Data(
    public val paymentMethodDelete: PaymentMethodDelete?,
  ) : Mutation.Data

  public data class PaymentMethodDelete(
    /**
     * Removed payment method ID.
     */
    public val id: String,
  )

  public companion object {
    public val responseAdapter: ObjectAdapter<Data> =
        `DeletePaymentMethodMutation_ResponseAdapter$Data`.INSTANCE.obj()

    val ROOT_FIELD: CompiledField = run {
      // Root field over the data selections; rootField() returns it.
      CompiledField.Builder("data", plus.fax.android.type.Mutation.mutationType)
          .selections(DeletePaymentMethodMutationSelections.paymentMethodDeleteSelections)
          .build()
    }
  }
}
