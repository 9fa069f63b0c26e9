/*
 * The outcome of processing a cart: success, or failure with an optional title and message.
 */
package com.pridalin.android.view.viewmodel

sealed class ProcessCartResultState {
    data object Success: ProcessCartResultState()
    data class Failure(val title : String?, val message : String?) : ProcessCartResultState()
}
