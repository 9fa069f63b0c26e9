/*
 * Mirrors the schema's Product enum, with wire strings in rawValue and a lookup that falls back to
 * UNKNOWN__.
 */
package plus.fax.android.type

import com.apollographql.apollo.api.EnumType

enum class Product(val rawValue: String) {
    FAX("FAX"),
    SIGN("SIGN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): Product {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
        /**
         * Declares FAX and SIGN only; UNKNOWN__ stays out.
         */
        @JvmField val type: EnumType = EnumType(
            name = "Product",
            values = listOf(
              "FAX",
              "SIGN"
            )
        )
    }
}
