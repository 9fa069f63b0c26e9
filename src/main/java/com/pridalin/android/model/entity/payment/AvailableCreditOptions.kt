package com.pridalin.android.model.entity.payment

/**
 * The credit amounts the shop offers (sorted by price), their currency and the bounds of a
 * custom amount.
 */
class AvailableCreditOptions {
    var payments: List<AvailablePayment>? = null
    var currency: String? = null
    var customMinAmount: Float = 0f
    var customMaxAmount: Float = 0f
}
