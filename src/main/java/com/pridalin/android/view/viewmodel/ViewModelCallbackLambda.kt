package com.pridalin.android.view.viewmodel

/** A view model's callback for a value an Rx chain hands over. */
fun interface ViewModelCallbackLambda {
    fun invoke(value: Any?)
}
