/*
 * Stripe card brands as a GraphQL enum. It has both the schema value UNKNOWN and the fallback
 * UNKNOWN__, which fromRawValue returns for strings that match no listed serialName.
 */
package plus.fax.android.type

import com.apollographql.apollo.api.EnumType

enum class PaymentMethodStripeCardType(
  val serialName: String
) {
  MASTERCARD("MASTERCARD"),
  VISA("VISA"),
  JCB("JCB"),
  AMEX("AMEX"),
  UNIONPAY("UNIONPAY"),
  DINERS("DINERS"),
  DISCOVER("DISCOVER"),
  LINK("LINK"),
  EFTPOS_AU("EFTPOS_AU"),
  UNKNOWN("UNKNOWN"),
  /**
   * Fallback for raw values that are not listed in this enum.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    @JvmField public val enumType: EnumType = EnumType("PaymentMethodStripeCardType", listOf("MASTERCARD",
        "VISA", "JCB", "AMEX", "UNIONPAY", "DINERS", "DISCOVER", "LINK", "EFTPOS_AU", "UNKNOWN"))

    /**
     * "UNKNOWN" resolves to UNKNOWN, while an unlisted string resolves to UNKNOWN__. Code that
     * treats both as an unknown brand must check both.
     */
    public fun fromRawValue(rawValue: String): PaymentMethodStripeCardType {
      for (__firstValue in values()) {
        if (__firstValue.serialName == rawValue) {
          return __firstValue
        }
      }
      return UNKNOWN__
    }
  }
}
