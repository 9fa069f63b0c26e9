package com.pridalin.android.model.entity.payment

/**
 * The credit amounts the shop offers (largest first), their currency and the bounds of a
 * custom amount.
 */
class AvailableCreditOptions {
    var payments: List<AvailablePayment>? = null
    var currency: String? = null
    var customMinAmount: Float = 0f
    var customMaxAmount: Float = 0f

    // The three offered amounts, read from payments (largest first, as PaymentController.process
    // orders them). An option the shop does not list reads 0.
    val smallestAmount: Float
        get() = payments?.getOrNull(2)?.amount ?: 0f
    val mediumAmount: Float
        get() = payments?.getOrNull(1)?.amount ?: 0f
    val bigestAmount: Float
        get() = payments?.getOrNull(0)?.amount ?: 0f
}
