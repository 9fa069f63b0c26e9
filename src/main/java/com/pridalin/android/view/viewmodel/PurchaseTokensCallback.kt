package com.pridalin.android.view.viewmodel

/** Receives the tokens of the Play purchases not acknowledged yet (empty when there are none). */
fun interface PurchaseTokensCallback {
    fun invoke(tokens: List<String>)
}
