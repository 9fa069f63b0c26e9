/*
 * Maps the schema's IntercomPlatform strings to constants, with UNKNOWN__ for any string no
 * constant matches.
 */
package plus.fax.android.type

import com.apollographql.apollo.api.EnumType

/**
 * Platform a messenger token is asked for
 */
enum class IntercomPlatform(val rawValue: String) {
    WEB("WEB"),
    IOS("IOS"),
    ANDROID("ANDROID"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Searches all constants in turn, so the string "UNKNOWN__" also finds UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): IntercomPlatform {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
        /**
         * Lists only the three schema values; UNKNOWN__ is left out.
         */
        @JvmField val type: EnumType = EnumType(
            name = "IntercomPlatform",
            values = listOf(
              "WEB",
              "IOS",
              "ANDROID"
            )
        )
    }
}
