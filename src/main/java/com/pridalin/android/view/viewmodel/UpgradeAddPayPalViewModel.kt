/*
 * Drives the screen that adds a PayPal payment method and billing details. Each backend call runs
 * in viewModelScope on the IO dispatcher, and results reach the view only through LiveData set
 * with postValue. The view fills and checks the form with loadCountries and validateTaxId,
 * registers PayPal by passing a nonce to addPaypalAccount, and saves the address with
 * addPayPalAndBillingInfo.
 */
package com.pridalin.android.view.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional
import com.pridalin.android.controller.AdminGraphQLManager
import com.pridalin.android.controller.PaymentController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import plus.fax.android.type.BillingInfoInput
import plus.fax.android.type.PaymentMethodType
import plus.fax.android.type.TaxIdStatus
import timber.log.Timber

class UpgradeAddPayPalViewModel: ViewModel() {

    val countries = MutableLiveData<List<com.pridalin.android.model.entity.Country>>()
    @JvmField val taxIdResult = MutableLiveData<TaxIdValidationResult>()
    val paypalAccountId = MutableLiveData<String?>()
    val paypalAddDone = MutableLiveData<Unit>()

    fun addPayPalAndBillingInfo(context: Context, countryCode: String, addressResult: AddressResult?) {
        viewModelScope.launch(Dispatchers.IO) {
            addressResult?.let {
                // Required address parts become empty strings when null. Company, second line and
                // tax ID are sent only when present, and the list is always empty.
                val billingInfo = BillingInfoInput(
                    Optional.presentIfNotNull(it.companyName),
                    countryCode,
                    it.state ?: "",
                    it.city ?: "",
                    it.postalCode ?: "",
                    it.address1 ?: "",
                    Optional.presentIfNotNull(it.address2),
                    Optional.presentIfNotNull(it.taxId),
                    arrayListOf()
                )

                AdminGraphQLManager.setBillingInfo(context, billingInfo) { error ->
                }
            }
        }
        // This is posted outside the coroutine, so done fires at once, before setBillingInfo runs,
        // and also when addressResult is null and nothing is sent.
        paypalAddDone.postValue(Unit)
    }

    fun addPaypalAccount(context: Context, nonce: String) {
        viewModelScope.launch(Dispatchers.IO) {
            AdminGraphQLManager.addPaymentMethod(
                    context,
                    PaymentMethodType.PAYPAL,
                    nonce,
                    null,
            ).run {
                // A null response or a missing paymentMethodAdd posts null, so observers read null
                // as failure.
                if (this?.data?.paymentMethodAdd?.id != null) {
                    paypalAccountId.postValue(this?.data?.paymentMethodAdd?.id)
                } else {
                    Timber.e("Error when adding Braintree method")
                    paypalAccountId.postValue(null)
                }
            }
        }
    }

    fun loadCountries(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            countries.postValue( PaymentController(context).getCountries())
        }
    }

    fun validateTaxId(context: Context, countryCode: String, taxId: String)  {
        viewModelScope.launch(Dispatchers.IO) {
            AdminGraphQLManager.validateTaxID(context, taxId, countryCode) { _ ->
                taxIdResult.postValue(TaxIdValidationResult.Invalid.INSTANCE)
            }.run {
                // VALID and VALID_FORMAT both count as valid. A null response or any other status
                // is Invalid.
                when (this?.data?.validateTaxId?.status) {
                    TaxIdStatus.TAX_ID_STATUS_VALID, TaxIdStatus.TAX_ID_STATUS_VALID_FORMAT -> {
                        taxIdResult.postValue(TaxIdValidationResult.Valid.INSTANCE)
                    }
                    else -> {
                        taxIdResult.postValue(TaxIdValidationResult.Invalid.INSTANCE)
                    }
                }
            }
        }
    }
}
