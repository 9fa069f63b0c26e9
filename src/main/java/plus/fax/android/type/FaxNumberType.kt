/*
 * GraphQL FaxNumberType enum with LOCAL and TOLL_FREE. fromRawValue returns the entry whose
 * serialName equals the raw string, otherwise UNKNOWN__.
 */
package plus.fax.android.type

import com.apollographql.apollo.api.EnumType

enum class FaxNumberType(
  val serialName: String
) {
  LOCAL("LOCAL"),
  TOLL_FREE("TOLL_FREE"),
  /**
   * Fallback for raw values that are not listed in this enum.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    @JvmField public val enumType: EnumType = EnumType("FaxNumberType", listOf("LOCAL", "TOLL_FREE"))

    public fun fromRawValue(rawValue: String): FaxNumberType {
      for (__firstValue in values()) {
        if (__firstValue.serialName == rawValue) {
          return __firstValue
        }
      }
      // This is reached for any string that differs from every listed serialName, including in
      // letter case.
      return UNKNOWN__
    }
  }
}
