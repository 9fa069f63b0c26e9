package com.pridalin.android.model.entity

/**
 * Review status of an address-verification bundle, as the server spells it.
 */
enum class AddressBundleType(val value: String) {
    APPROVED("approved"),
    PENDING("pending-review"),
    REJECTED("rejected"),
    UNKNOWN("unknown");

    companion object {
        /** The type whose value equals the string; anything else (or null) is UNKNOWN. */
        @JvmStatic
        fun parseValue(value: String?): AddressBundleType =
            values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
