/*
 * Mirrors the schema's RegulatoryRequirementType enum, pairing ADDRESS and BUNDLE with their wire
 * strings and a lookup that never throws.
 */
package plus.fax.android.type

import com.apollographql.apollo.api.EnumType

/**
 * Regulatory requirement types
 */
enum class RegulatoryRequirementType(val rawValue: String) {
    ADDRESS("ADDRESS"),
    BUNDLE("BUNDLE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Any string other than "ADDRESS", "BUNDLE" or "UNKNOWN__" yields UNKNOWN__, for example
         * "address".
         */
        fun safeValueOf(rawValue: String): RegulatoryRequirementType {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
        @JvmField val type: EnumType = EnumType(
            name = "RegulatoryRequirementType",
            values = listOf(
              "ADDRESS",
              "BUNDLE"
            )
        )
    }
}
