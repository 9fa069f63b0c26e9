package plus.fax.android.type

import com.apollographql.apollo.api.EnumType

/**
 * Whether a feature of the customer's offering is available, available and promoted, or not
 * available
 */
enum class AlohiOfferingPromotableFeature(val rawValue: String) {
    AVAILABLE("AVAILABLE"),
    PROMOTED("PROMOTED"),
    NOT_AVAILABLE("NOT_AVAILABLE"),
    /**
     * Not a schema value; it only marks strings the adapter cannot match.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): AlohiOfferingPromotableFeature {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
        /**
         * The schema values, UNKNOWN__ excluded; the response adapter matches raw strings
         * against them. A view of entries, so a kotlin.collections.AbstractList, which the adapter
         * casts it to.
         */
        @JvmField
        val knownValues: List<AlohiOfferingPromotableFeature> = entries.subList(0, entries.size - 1)
        @JvmField val type: EnumType = EnumType(
            name = "AlohiOfferingPromotableFeature",
            values = listOf(
              "AVAILABLE",
              "PROMOTED",
              "NOT_AVAILABLE"
            )
        )
    }
}
