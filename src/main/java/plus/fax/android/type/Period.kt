/*
 * Mirrors the schema's Period enum with its wire strings in rawValue and a string lookup that
 * falls back rather than throws.
 */
package plus.fax.android.type

import com.apollographql.apollo.api.EnumType

enum class Period(val rawValue: String) {
    MONTHLY("MONTHLY"),
    ANNUAL("ANNUAL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): Period {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
        /**
         * Declares only MONTHLY and ANNUAL; UNKNOWN__ is left out.
         */
        @JvmField val type: EnumType = EnumType(
            name = "Period",
            values = listOf(
              "MONTHLY",
              "ANNUAL"
            )
        )
    }
}
