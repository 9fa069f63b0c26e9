/*
 * Defines a GraphQL query that requests an Intercom messenger token (id, token, expiresAt). It
 * takes no arguments, because serializeVariables always writes the same platform value, so every
 * instance sends an identical request. As a plain class it overrides equals, hashCode and toString
 * itself to keep instances interchangeable. The response is parsed into Data through the
 * companion's adapter.
 */
package plus.fax.android

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import plus.fax.android.adapter.`GetIntercomMessengerTokenQuery_ResponseAdapter$Data`
import plus.fax.android.selections.GetIntercomMessengerTokenQuerySelections
import plus.fax.android.type.IntercomPlatform

class GetIntercomMessengerTokenQuery : Query<GetIntercomMessengerTokenQuery.Data> {
  override fun id(): String = "ed2e4ad95f7e9700ff12e6c3c0bdc90ff9cd81b605358e5cad23e14936bce165"

  override fun name(): String = "GetIntercomMessengerToken"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = adapter

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The platform is always Android
    writer.name("platform")
    // The value is a raw string that has to match a member of the IntercomPlatform! type declared
    // in the document.
    writer.value("ANDROID")
  }

  override fun rootField(): CompiledField = rootField

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // Any two instances are equal because none holds state. The identity check above is only a
    // shortcut.
    return other is GetIntercomMessengerTokenQuery
  }

  /**
   * The hash is the same constant for every instance, which keeps equal objects hashing alike.
   */
  override fun hashCode(): Int = IntercomPlatform.ANDROID.hashCode()

  override fun toString(): String = "GetIntercomMessengerTokenQuery(platform=${IntercomPlatform.ANDROID})"

  data class Data(
    val intercomMessengerToken: IntercomMessengerToken?,
  ) : Query.Data

  data class IntercomMessengerToken(
    val id: String,
    val token: String,
    val expiresAt: Int,
  )

  companion object {
    val OPERATION_DOCUMENT: String =
        "query GetIntercomMessengerToken(${'$'}platform: IntercomPlatform!) { intercomMessengerToken(platform: ${'$'}platform) { id token expiresAt } }"

    val adapter = ObjectAdapter(`GetIntercomMessengerTokenQuery_ResponseAdapter$Data`.INSTANCE, false)

    val rootField = CompiledField.Builder(
      name = "data",
      type = plus.fax.android.type.Query.queryType
    ).apply {
      selections(GetIntercomMessengerTokenQuerySelections.intercomMessengerTokenSelections)
    }.build()
  }
}
