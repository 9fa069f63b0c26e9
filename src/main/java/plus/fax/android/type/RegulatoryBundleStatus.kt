/*
 * Mirrors the schema's RegulatoryBundleStatus enum: rawValue is the exact wire string of each
 * constant, and the companion maps strings back and describes the enum to Apollo.
 */
package plus.fax.android.type

import com.apollographql.apollo.api.EnumType

/**
 * Regulatory bundle status types
 */
enum class RegulatoryBundleStatus(val rawValue: String) {
    DRAFT("DRAFT"),
    PENDING_REVIEW("PENDING_REVIEW"),
    IN_REVIEW("IN_REVIEW"),
    TWILIO_REJECTED("TWILIO_REJECTED"),
    TWILIO_APPROVED("TWILIO_APPROVED"),
    PROVISIONALLY_APPROVED("PROVISIONALLY_APPROVED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * A status string outside the six declared below maps to UNKNOWN__, so a when over
         * statuses needs a branch for it.
         */
        fun safeValueOf(rawValue: String): RegulatoryBundleStatus {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
        /**
         * Lists the six statuses without UNKNOWN__.
         */
        @JvmField val type: EnumType = EnumType(
            name = "RegulatoryBundleStatus",
            values = listOf(
              "DRAFT",
              "PENDING_REVIEW",
              "IN_REVIEW",
              "TWILIO_REJECTED",
              "TWILIO_APPROVED",
              "PROVISIONALLY_APPROVED"
            )
        )
    }
}
