/*
 * Serializes the ProcessCartMutation variables into GraphQL JSON. A field is written only when its
 * Optional is Present, so an Absent variable leaves its key out entirely instead of sending null.
 */
package plus.fax.android.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import plus.fax.android.ProcessCartMutation
import plus.fax.android.type.adapter.InAppPurchaseInput_InputAdapter

object ProcessCartMutation_VariablesAdapter :
    Adapter<ProcessCartMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProcessCartMutation {
    // Variables are only ever written, so reading them from JSON throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProcessCartMutation
  ) {
    if (value.paymentMethod is Optional.Present) {
      writer.name("paymentMethod")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.paymentMethod)
    }
    if (value.iapInput is Optional.Present) {
      writer.name("iapInput")
      // In this adapter chain, obj writes the input object, nullable allows a null inside Present,
      // and present unwraps the Optional before delegating.
      InAppPurchaseInput_InputAdapter.INSTANCE.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.iapInput)
    }
  }
}
