/*
 * Maps the schema's TaxIdStatus strings to constants, with UNKNOWN__ for any unmatched string;
 * type names the three schema values.
 */
package plus.fax.android.type

import com.apollographql.apollo.api.EnumType

/**
 * Result of a tax id check: valid, valid in format only, or invalid
 */
enum class TaxIdStatus(val rawValue: String) {
    TAX_ID_STATUS_VALID("TAX_ID_STATUS_VALID"),
    TAX_ID_STATUS_VALID_FORMAT("TAX_ID_STATUS_VALID_FORMAT"),
    TAX_ID_STATUS_INVALID("TAX_ID_STATUS_INVALID"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The match is exact and case-sensitive: "tax_id_status_valid" in lower case matches no
         * rawValue and yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): TaxIdStatus {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
        @JvmField val type: EnumType = EnumType(
            name = "TaxIdStatus",
            values = listOf(
              "TAX_ID_STATUS_VALID",
              "TAX_ID_STATUS_VALID_FORMAT",
              "TAX_ID_STATUS_INVALID"
            )
        )
    }
}
