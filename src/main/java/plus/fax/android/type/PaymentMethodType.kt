/*
 * Mirrors the schema's PaymentMethodType enum: each constant keeps its wire string in rawValue,
 * and the companion maps strings back to constants and describes the enum to Apollo.
 */
package plus.fax.android.type

import com.apollographql.apollo.api.EnumType

/**
 * Type of payment methods
 */
enum class PaymentMethodType(val rawValue: String) {
    CARD("CARD"),
    PAYPAL("PAYPAL"),
    APPLE("APPLE"),
    GOOGLE_PLAY("GOOGLE_PLAY"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Any string without an exact, case-sensitive match, such as "card", yields UNKNOWN__
         * instead of throwing.
         */
        fun safeValueOf(rawValue: String): PaymentMethodType {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
        /**
         * Lists every constant except UNKNOWN__, the fallback of safeValueOf.
         */
        @JvmField val type: EnumType = EnumType(
            name = "PaymentMethodType",
            values = listOf(
              "CARD",
              "PAYPAL",
              "APPLE",
              "GOOGLE_PLAY"
            )
        )
    }
}
