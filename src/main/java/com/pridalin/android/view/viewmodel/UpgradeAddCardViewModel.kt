/*
 * Saves billing details, turns card data into a Stripe token that is registered as a payment
 * method, loads the country list and checks tax ids. Each public method starts a coroutine in
 * viewModelScope on Dispatchers.IO, so the work is cancelled when the ViewModel is cleared.
 * Results reach the UI only through the three LiveData fields, posted with postValue because they
 * are set off the main thread.
 */
package com.pridalin.android.view.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional
import com.pridalin.android.controller.AdminGraphQLManager
import com.pridalin.android.util.PhoneNumberUtils
import com.pridalin.android.view.fragment.CardInfo
import com.stripe.android.Stripe
import com.stripe.android.createCardToken
import com.stripe.android.model.Address
import com.stripe.android.model.CardParams
import java.util.Objects
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import plus.fax.android.R
import plus.fax.android.type.BillingInfoInput
import plus.fax.android.type.PaymentMethodType
import plus.fax.android.type.TaxIdStatus
import timber.log.Timber
import unnamed.MultiActionFunction2
import unnamed.UiCallbackDispatcher
import unnamed.VectorConverter

class UpgradeAddCardViewModel : ViewModel() {

    /**
     * Gets Success with the new payment method id, or Failure with two fixed strings; nothing is
     * posted when the server response carries no id.
     */
    val addCardResult = MutableLiveData<AddCardResultState>()
    val countries = MutableLiveData<List<Any>>()
    @JvmField val taxIdResult = MutableLiveData<TaxIdValidationResult>()

    /**
     * Billing info, when given, is sent before the card is tokenized, and the card step runs
     * whatever setBillingInfo returns.
     */
    fun addCreditCardAndBillingInfo(
        context: Context,
        stripe: Stripe,
        cardInfo: CardInfo,
        address: AddressResult?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val countryCode = cardInfo.countryCode

            // With a null address no billing info is sent. Required fields fall back to empty
            // strings, while optional ones are left absent when null.
            address?.run {
                val billingInfoInput = BillingInfoInput(
                    companyName = Optional.presentIfNotNull(companyName),
                    countryCode = countryCode,
                    administrativeArea = state ?: "",
                    locality = city ?: "",
                    postalCode = postalCode ?: "",
                    addressLine1 = address1 ?: "",
                    addressLine2 = Optional.presentIfNotNull(address2),
                    taxId = Optional.presentIfNotNull(taxId),
                    emailReceipts = arrayListOf()
                )
                AdminGraphQLManager.setBillingInfo(
                    context,
                    billingInfoInput,
                    { VectorConverter(3).invoke(it) }
                )

            }

            val cardParams = CardParams(
                cardInfo.number,
                cardInfo.expMonth,
                cardInfo.expYear,
                cardInfo.cvc,
                cardInfo.name
            )
            // The card's address carries the country code also used for billing, plus the card's
            // own postal code.
            cardParams.address = Address(
                country = countryCode,
                postalCode = cardInfo.postalCode
            )
            try {

                // A fresh random UUID is passed as the Stripe idempotency key on each call, so a
                // repeated attempt counts as a new request.
                val token = stripe.createCardToken(cardParams, UUID.randomUUID().toString())
                val creditCardAddResponse = AdminGraphQLManager.addPaymentMethod(
                    context,
                    PaymentMethodType.CARD,
                    token.id,
                    { UiCallbackDispatcher(9, this@UpgradeAddCardViewModel, context).invoke(it) }
                )
                // A null response, data, mutation result or id leaves addCardResult unchanged.
                creditCardAddResponse?.data?.paymentMethodAdd?.id?.let {
                    Timber.d("Credit card created with success")
                    addCardResult.postValue(AddCardResultState.Success(Objects.requireNonNull(it)))
                }

            } catch (e: CancellationException) {
                // Rethrown so that a cancelled coroutine is not reported as a card failure.
                throw e
            } catch (e: Exception) {
                // Card errors, like any other failure, become a Failure with fixed strings, not the
                // Stripe message.
                Timber.d(e, "Error while adding card")
                val errorTitle =
                    context.getString(R.string.upgrade_errorAddingPaymentMethod)
                val errorMessage =
                    context.getString(R.string.upgrade_errorAlohiPaymentErrorPaymentMethodAdd)
                addCardResult.postValue(AddCardResultState.Failure(errorTitle, errorMessage))
            }
        }
    }

    fun loadCountries(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // The default country is passed in so that the item list is built with it.
            val defaultCountry = PhoneNumberUtils.getDefaultCountry(context)
            val countryItems = PhoneNumberUtils.getCountryItems(context, defaultCountry)
            countries.postValue(
                countryItems
            )
        }
    }

    fun validateTaxId(context: Context, taxId: String, countryCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val taxIdValidationResponse =
                AdminGraphQLManager.validateTaxID(
                    context,
                    taxId,
                    countryCode,
                    { MultiActionFunction2(
                        this@UpgradeAddCardViewModel,
                        24
                    ).invoke(it) }
                )
            // A null response gives a null status, so both flags are false and Invalid is posted.
            val isValidTaxId =
                taxIdValidationResponse?.data?.validateTaxId?.status == TaxIdStatus.TAX_ID_STATUS_VALID
            // For example, a status of TAX_ID_STATUS_VALID_FORMAT sets only this flag and still
            // posts Valid.
            val isValadtedFormat =
                taxIdValidationResponse?.data?.validateTaxId?.status == TaxIdStatus.TAX_ID_STATUS_VALID_FORMAT
            // A tax id with only a valid format is also accepted
            if (!isValidTaxId && !isValadtedFormat) {
                taxIdResult.postValue(TaxIdValidationResult.Invalid.INSTANCE)
            } else {
                taxIdResult.postValue(TaxIdValidationResult.Valid.INSTANCE)
            }
        }
    }
}
