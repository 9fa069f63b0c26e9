package com.pridalin.android.view.fragment

/**
 * validate() checks only value for emptiness. displayValue may be null.
 */
data class RequirementValue(val value: String, val displayValue: String?)
