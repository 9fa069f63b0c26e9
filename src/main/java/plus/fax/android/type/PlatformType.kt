/*
 * Mirrors the schema's PlatformType enum, pairing each constant with its wire string and offering
 * a lookup that never throws.
 */
package plus.fax.android.type

import com.apollographql.apollo.api.EnumType

/**
 * Platform types
 */
enum class PlatformType(val rawValue: String) {
    WEB("WEB"),
    IOS("IOS"),
    ANDROID("ANDROID"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Matching is exact: "ANDROID" gives ANDROID, while "Android" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PlatformType {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
        @JvmField val type: EnumType = EnumType(
            name = "PlatformType",
            values = listOf(
              "WEB",
              "IOS",
              "ANDROID"
            )
        )
    }
}
