/*
 * Builds the SetDefaultPaymentMethod mutation, which makes the payment method with the given id
 * the default and reads back that method's id. serializeVariables writes the single id variable,
 * and the shared companion adapter parses the reply into Data.
 */
package plus.fax.android

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import plus.fax.android.adapter.`SetDefaultPaymentMethodMutation_ResponseAdapter$Data`
import plus.fax.android.selections.SetDefaultPaymentMethodMutationSelections

/**
 * As a data class, its equality and hashing come from id alone, so two instances for the same
 * payment method are equal.
 */
data class SetDefaultPaymentMethodMutation(
  val id: String
) : Mutation<SetDefaultPaymentMethodMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = ROOT_FIELD

  override fun adapter(): ObjectAdapter<Data> = adapter

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):
      Unit {
    // The document types the variable as ID!, but it is sent as a plain JSON string; for example,
    // id "abc" writes "id": "abc".
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  /**
   * paymentMethodSetDefault is nullable, so a null field in the reply parses to Data(null).
   */
  data class Data(
    val paymentMethodSetDefault: PaymentMethodSetDefault?
  ) : Mutation.Data

  data class PaymentMethodSetDefault(
    val id: String
  )

  companion object {
    val adapter: ObjectAdapter<Data> =
        ObjectAdapter(`SetDefaultPaymentMethodMutation_ResponseAdapter$Data`.INSTANCE, false)

    val ROOT_FIELD: CompiledField = run {
      // Root field of the operation; built but not kept
      CompiledField.Builder("data", plus.fax.android.type.Mutation.mutationType)
          .selections(SetDefaultPaymentMethodMutationSelections.paymentMethodSetDefaultSelections)
          .build()
    }

    val OPERATION_ID: String =
        "7f9d793f560ec1cac9a465e88fc2260831f916885c4e1cc91decec2209bdaa9b"

    val OPERATION_DOCUMENT: String =
        "mutation SetDefaultPaymentMethod(${'$'}id: ID!) { paymentMethodSetDefault(id: ${'$'}id) { id } }"

    val OPERATION_NAME: String = "SetDefaultPaymentMethod"
  }
}
