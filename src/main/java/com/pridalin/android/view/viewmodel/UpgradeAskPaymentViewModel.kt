package com.pridalin.android.view.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridalin.android.controller.AdminGraphQLManager
import com.pridalin.android.model.UserPlansManager
import com.pridalin.android.util.APIKeyLibrary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import plus.fax.android.type.PaymentMethodType
import plus.fax.android.type.SubscriptionManagerType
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

    /**
     * The PayPal setup token is the app's PayPal authorization. It is posted to paypalToken, whose
     * observer opens the setup page; a missing key posts null, which shows the error.
     */
    fun getPaypalSetupLink() {
        paypalToken.value = APIKeyLibrary.getPayPalAPIKey()
    }

    /** A plan already billed through Google Play can only be changed there; otherwise all methods are offered. */
    fun getAvailablePaymentMethods(context: Context): AvailablePaymentMethods =
        if (UserPlansManager.getInstance(context).plan?.subscriptionManagerType == SubscriptionManagerType.GOOGLE_PLAY) {
            AvailablePaymentMethods.GOOGLE_PLAY
        } else {
            AvailablePaymentMethods.ALL_OF_THEM
        }

    /** The PayPal setup page came back without RESULT_OK: reported like a failed add. */
    fun onActivityResultError() {
        paypalAddFailed.value = false
    }
}
