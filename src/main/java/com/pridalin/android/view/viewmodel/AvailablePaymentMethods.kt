package com.pridalin.android.view.viewmodel

/** Which payment methods the upgrade flow offers: only Google Play, or all of them. */
enum class AvailablePaymentMethods {
    GOOGLE_PLAY,
    ALL_OF_THEM
}
