/*
 * Backs the billing-address step of the upgrade flow and reports results through three LiveData
 * fields that the screen observes. Each request runs in a coroutine on viewModelScope with
 * Dispatchers.IO, so results are delivered with postValue instead of setValue. The country list
 * comes from PaymentController, tax ID checks and billing-info saves go through
 * AdminGraphQLManager, and the saved signal fires once the save request has been launched.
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
import plus.fax.android.type.TaxIdStatus
import unnamed.MultiActionFunction2
import unnamed.VectorConverter

class UpgradeProvideBillingAddressViewModel : ViewModel() {
    /**
     * Typed as Any, so it carries whatever getCountries returns without a cast.
     */
    val countries = MutableLiveData<Any>()

    @JvmField val taxIdStatus = MutableLiveData<TaxIdValidationResult>()

    val billingInfoSaved = MutableLiveData<Unit>()

    fun addBillingInfoAndProceedToPayment(context: Context, email: String, addressResult: AddressResult?) {
        viewModelScope.launch(Dispatchers.IO) {
            addressResult?.let {
                // Missing required address parts become empty strings, optional ones become Absent
                // through presentIfNotNull, and emailReceipts is sent as an empty list.
                val billingInfo = BillingInfoInput(
                    companyName = Optional.presentIfNotNull(addressResult.companyName),
                    countryCode = email, // the caller passes the chosen country's ISO code here
                    administrativeArea = addressResult.state ?: "",
                    locality = addressResult.city ?: "",
                    postalCode = addressResult.postalCode ?: "",
                    addressLine1 = addressResult.address1 ?: "",
                    addressLine2 = Optional.presentIfNotNull(addressResult.address2),
                    taxId = Optional.presentIfNotNull(addressResult.taxId),
                    emailReceipts = arrayListOf()
                )
                AdminGraphQLManager.instance.setBillingInfo(
                    context = context,
                    billingInfo = billingInfo,
                    onError = { VectorConverter(7).invoke(it) }
                )
            }
        }
        // Posted right after the coroutine is launched and outside it, so observers hear about it
        // before setBillingInfo finishes, and also when addressResult is null.
        billingInfoSaved.postValue(Unit)
    }

    fun loadCountries(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = PaymentController(context).getCountries()
            countries.postValue(list)
        }
    }

    fun validateTaxId(context: Context, taxId: String, country: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = AdminGraphQLManager.instance.validateTaxID(
                context,
                taxId,
                country,
                { MultiActionFunction2(this@UpgradeProvideBillingAddressViewModel, 26).invoke(it) }
            )
            val userResponse = data?.data?.validateTaxId
            val status = userResponse?.status
            // Both VALID and VALID_FORMAT count as valid; any other status, or a null response,
            // posts Invalid.
            if (status == TaxIdStatus.TAX_ID_STATUS_VALID || status == TaxIdStatus.TAX_ID_STATUS_VALID_FORMAT) {
                taxIdStatus.postValue(TaxIdValidationResult.Valid.INSTANCE)
            } else {
                taxIdStatus.postValue(TaxIdValidationResult.Invalid.INSTANCE)
            }
        }
    }
}
