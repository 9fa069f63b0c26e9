/*
 * GraphQL FaxNumberChannel enum. fromRawValue resolves a raw string to the entry with an equal
 * serialName, or to UNKNOWN__ if none matches, so it never throws.
 */
package plus.fax.android.type

import com.apollographql.apollo.api.EnumType

enum class FaxNumberChannel(
  val serialName: String
) {
  RANDOM("RANDOM"),
  CUSTOM("CUSTOM"),
  GOLDEN("GOLDEN"),
  PORT_IN("PORT_IN"),
  /**
   * Fallback for raw values that are not listed in this enum.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    @JvmField public val enumType: EnumType = EnumType("FaxNumberChannel", listOf("RANDOM", "CUSTOM",
        "GOLDEN", "PORT_IN"))

    public fun fromRawValue(rawValue: String): FaxNumberChannel {
      // Scans the entries in declaration order. For example, "PORT_IN" resolves to PORT_IN, while
      // "port_in" falls through to UNKNOWN__.
      for (__firstValue in values()) {
        if (__firstValue.serialName == rawValue) {
          return __firstValue
        }
      }
      return UNKNOWN__
    }
  }
}
