/*
 * Mirrors the schema's PlanType enum: rawValue holds each wire string, and the companion converts
 * strings back and describes the enum to Apollo.
 */
package plus.fax.android.type

import com.apollographql.apollo.api.EnumType

/**
 * Type of plan
 */
enum class PlanType(val rawValue: String) {
    FREE("FREE"),
    BASIC("BASIC"),
    PREMIUM("PREMIUM"),
    BUSINESS("BUSINESS"),
    ENTERPRISE("ENTERPRISE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * values() returns a fresh array on each call, and find scans at most six entries; a miss
         * returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PlanType {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
        @JvmField val type: EnumType = EnumType(
            name = "PlanType",
            values = listOf(
              "FREE",
              "BASIC",
              "PREMIUM",
              "BUSINESS",
              "ENTERPRISE"
            )
        )
    }
}
