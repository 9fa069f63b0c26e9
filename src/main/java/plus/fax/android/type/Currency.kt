/*
 * Maps Currency raw strings to constants. fromRawValue does an exact, case-sensitive match on
 * serialName and returns UNKNOWN__ when no entry matches.
 */
package plus.fax.android.type

import com.apollographql.apollo.api.EnumType

enum class Currency(
  val serialName: String
) {
  CHF("CHF"),
  USD("USD"),
  GBP("GBP"),
  EUR("EUR"),
  /**
   * Fallback for raw values that are not listed in this enum.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * This schema descriptor lists the four real codes but not UNKNOWN__.
     */
    @JvmField public val enumType: EnumType = EnumType("Currency", listOf("CHF", "USD", "GBP", "EUR"))

    public fun fromRawValue(rawValue: String): Currency {
      for (__firstValue in values()) {
        if (__firstValue.serialName == rawValue) {
          return __firstValue
        }
      }
      return UNKNOWN__
    }
  }
}
