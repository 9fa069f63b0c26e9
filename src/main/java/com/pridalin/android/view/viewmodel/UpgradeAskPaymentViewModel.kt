package com.pridalin.android.view.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridalin.android.controller.AdminGraphQLManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import plus.fax.android.type.PaymentMethodType
import timber.log.Timber

/**
 * paypalToken holds the id of the added payment method, not the nonce passed in.
 */
class UpgradeAskPaymentViewModel: ViewModel() {

    val paypalToken = MutableLiveData<String?>()
    val paypalAddFailed = MutableLiveData<Boolean>()

    fun addPaypalAccount(context: Context, nonce: String) {
        viewModelScope.launch(Dispatchers.IO) {
            AdminGraphQLManager.addPaymentMethod(
                    context,
                    PaymentMethodType.PAYPAL,
                    nonce,
                    null,
            ).run {
                // The id is posted only when present. Otherwise the failure signal is posted, with
                // the value false.
                if (this?.data?.paymentMethodAdd?.id != null) {
                    paypalToken.postValue(this?.data?.paymentMethodAdd?.id)
                } else {
                    Timber.e("Error when adding Braintree method")
                    paypalAddFailed.postValue(false)
                }
            }
        }
    }
}
