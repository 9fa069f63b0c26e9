/*
 * Pairs the stored requirement value, which is never null, with an optional display value.
 */
package com.pridalin.android.view.fragment

data class RequirementValue(@JvmField val value: String, @JvmField val displayValue: String?)
