/*
 * Maps server address-verification status strings to enum values and to user-facing messages.
 */
package com.pridalin.android.model.entity

import android.content.Context

import plus.fax.android.R

enum class AddressType(val value: String) {
    PENDING("waiting_verification"),
    REJECTED("not_verified"),
    APPROVED("verified"),
    UNKNOWN("unknown");


    /**
     * Only PENDING and REJECTED produce text; APPROVED and UNKNOWN give an empty string.
     */
    fun toString(mContext: Context): String {
        return when (this) {
            REJECTED -> mContext.getString(R.string.address_verification_rejected)
            PENDING -> mContext.getString(R.string.pending_address_verification)
            APPROVED -> ""
            else -> ""
        }
    }

    companion object {
        fun parseValue(value: String): AddressType? {
            for (addressType in values()) {
                if (addressType.value == value) return addressType
            }
            // Unmatched strings fall to UNKNOWN, so this never returns null.
            return UNKNOWN
        }
    }
}
