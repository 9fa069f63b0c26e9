package plus.fax.android.type

import com.apollographql.apollo3.api.EnumType

/**
 * Platform types
 */
enum class PlatformType(val rawValue: String) {
    WEB("WEB"),
    IOS("IOS"),
    ANDROID("ANDROID"),
    /**
     * Not a schema value; it only marks strings safeValueOf cannot match.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): PlatformType {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
        /**
         * Three names; UNKNOWN__ excluded.
         */
        val type: EnumType = EnumType(
            name = "PlatformType",
            enumValues = listOf(
              "WEB",
              "IOS",
              "ANDROID"
            )
        )
    }
}
