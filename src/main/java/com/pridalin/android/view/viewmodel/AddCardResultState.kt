/*
 * Result of adding a card: the new payment method id, or optional failure text.
 */
package com.pridalin.android.view.viewmodel

sealed class AddCardResultState {
    data class Success(val paymentMethodId: String) : AddCardResultState()
    
    data class Failure(val title: String?, val message: String?) : AddCardResultState()
}
