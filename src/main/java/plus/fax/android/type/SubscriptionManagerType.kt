/*
 * Mirrors the schema's SubscriptionManagerType enum, with wire strings in rawValue and a lookup
 * that falls back to UNKNOWN__.
 */
package plus.fax.android.type

import com.apollographql.apollo.api.EnumType

enum class SubscriptionManagerType(val rawValue: String) {
    /**
     * WEB, APPLE and GOOGLE_PLAY share raw strings with constants of other enums here, but nothing
     * in these files converts between those types.
     */
    WEB("WEB"),
    APPLE("APPLE"),
    GOOGLE_PLAY("GOOGLE_PLAY"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): SubscriptionManagerType {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
        @JvmField val type: EnumType = EnumType(
            name = "SubscriptionManagerType",
            values = listOf(
              "WEB",
              "APPLE",
              "GOOGLE_PLAY"
            )
        )
    }
}
