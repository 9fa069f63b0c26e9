/*
 * Mirrors the schema's TwilioEndUserType enum, pairing INDIVIDUAL and BUSINESS with their wire
 * strings and a lookup that never throws.
 */
package plus.fax.android.type

import com.apollographql.apollo.api.EnumType

/**
 * Twilio end user types
 */
enum class TwilioEndUserType(val rawValue: String) {
    INDIVIDUAL("INDIVIDUAL"),
    BUSINESS("BUSINESS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * An empty or unmatched string, such as "business", returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): TwilioEndUserType {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
        @JvmField val type: EnumType = EnumType(
            name = "TwilioEndUserType",
            values = listOf(
              "INDIVIDUAL",
              "BUSINESS"
            )
        )
    }
}
