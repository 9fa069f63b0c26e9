package com.pridalin.android.model.entity.plan

import android.content.Context

import plus.fax.android.R

/**
 * Fax plan tiers, as the plans API spells them in plan_type.
 */
enum class PlanType(val value: String) {
    FREE("free"),
    BASIC("basic"),
    PREMIUM("premium"),
    BUSINESS("business"),
    ENTERPRISE("enterprise"),
    UNKNOWN("unknown");

    /** The tier's name shown to the user; FREE and UNKNOWN show their raw value. */
    fun toString(context: Context): String = when (this) {
        BASIC -> context.getString(R.string.basic)
        PREMIUM -> context.getString(R.string.premium)
        BUSINESS -> context.getString(R.string.business)
        ENTERPRISE -> context.getString(R.string.enterprise)
        else -> value
    }

    companion object {
        /** Case-insensitive; null or an unknown string gives UNKNOWN. */
        @JvmStatic
        fun parseValue(value: String?): PlanType =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
