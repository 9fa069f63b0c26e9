/*
 * Mirrors the schema's SubscriptionCancelReason enum: rawValue holds each wire string, and the
 * companion converts strings back to constants and describes the enum, minus the fallback, to
 * Apollo.
 */
package plus.fax.android.type

import com.apollographql.apollo.api.EnumType

/**
 * Cancellation reason
 */
enum class SubscriptionCancelReason(val rawValue: String) {
    /**
     * NO_REASON and OTHER are real schema values, distinct from the UNKNOWN__ fallback.
     */
    NO_REASON("NO_REASON"),
    NO_NEED("NO_NEED"),
    MAY_RETURN_LATER("MAY_RETURN_LATER"),
    COST_TOO_HIGH("COST_TOO_HIGH"),
    FAXES_NOT_SENT_OR_RECEIVED("FAXES_NOT_SENT_OR_RECEIVED"),
    PREFER_PHYSICAL_FAX("PREFER_PHYSICAL_FAX"),
    NEED_UNAVAILABLE_FEATURES("NEED_UNAVAILABLE_FEATURES"),
    FOUND_BETTER_ALTERNATIVE("FOUND_BETTER_ALTERNATIVE"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Scans the ten constants for an exact rawValue match; a miss, such as "too_expensive",
         * returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): SubscriptionCancelReason {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
        /**
         * Nine values: every constant but UNKNOWN__.
         */
        @JvmField val type: EnumType = EnumType(
            name = "SubscriptionCancelReason",
            values = listOf(
              "NO_REASON",
              "NO_NEED",
              "MAY_RETURN_LATER",
              "COST_TOO_HIGH",
              "FAXES_NOT_SENT_OR_RECEIVED",
              "PREFER_PHYSICAL_FAX",
              "NEED_UNAVAILABLE_FEATURES",
              "FOUND_BETTER_ALTERNATIVE",
              "OTHER"
            )
        )
    }
}
