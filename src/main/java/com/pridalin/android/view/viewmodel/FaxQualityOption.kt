package com.pridalin.android.view.viewmodel

/**
 * The fax quality offered in the send-fax quality sheet: standard, or high definition (the user's
 * send setting "should enhance" turned off).
 */
enum class FaxQualityOption(val value: String) {
    STANDARD("standard"),
    HIGH_DEFINITION("high_definition")
}
