package com.pridalin.android.view.viewmodel

/**
 * The fax quality offered in the send-fax quality sheet: standard, or high definition (the user's
 * send setting "should enhance" turned off).
 */
enum class FaxQualityOption(@JvmField val value: String) {
    STANDARD("fine"),
    HIGH_DEFINITION("superfine")
}
