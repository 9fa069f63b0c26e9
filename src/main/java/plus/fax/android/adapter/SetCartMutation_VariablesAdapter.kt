/*
 * Writes the SetCartMutation variables as GraphQL JSON. items is always emitted as a list of
 * SetCartItemInput objects. discountCode, useCredit and schedule are emitted only when their
 * Optional is Present: Absent omits the key, while Present(null) sends an explicit null.
 */
package plus.fax.android.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import plus.fax.android.SetCartMutation
import plus.fax.android.type.adapter.SetCartItemInput_InputAdapter

object SetCartMutation_VariablesAdapter : Adapter<SetCartMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetCartMutation {
    // This adapter handles input only, so any attempt to parse the variables back from JSON
    // throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetCartMutation
  ) {
    // items has no Optional check, so it is always written. Because list() is not wrapped in
    // nullable, neither the list nor its elements may be null.
    writer.name("items")
    SetCartItemInput_InputAdapter.INSTANCE.obj().list().toJson(writer, customScalarAdapters,
        value.items)
    if (value.discountCode is Optional.Present) {
      writer.name("discountCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.discountCode)
    }
    if (value.useCredit is Optional.Present) {
      writer.name("useCredit")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.useCredit)
    }
    if (value.schedule is Optional.Present) {
      writer.name("schedule")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.schedule)
    }
  }
}
