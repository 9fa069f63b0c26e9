package com.pridalin.android.controller

import android.content.Context
import com.pridalin.android.model.entity.Country
import com.pridalin.android.model.entity.payment.AvailableCreditOptions
import com.pridalin.android.model.entity.payment.AvailablePayment
import com.pridalin.android.model.entity.payment.PaymentMethod
import com.pridalin.android.model.entity.payment.PaymentReason
import com.pridalin.android.model.entity.payment.PaymentType
import com.pridalin.android.rest.RestClient
import com.pridalin.android.rest.model.entity.DepositPostResponse
import com.pridalin.android.rest.model.entity.PaymentMethodsResponse
import com.pridalin.android.util.PhoneNumberUtils
import com.pridalin.android.view.activity.PaymentActivity
import rx.Observable

/**
 * The payment screens' access to the shop: credit offers, saved payment methods, deposits and the
 * payment of an existing cart, all through the GraphQL bridges with the context of [apiClient].
 */
class PaymentController(context: Context) {

    /** The REST client of the app; its context is the one every bridge call runs with. */
    @JvmField
    val apiClient: RestClient = RestClient.getInstance(context)

    /** The same context, seen as the client the credit-offer requests are sent for. */
    @JvmField
    val repository = Repository(apiClient.context)

    class Repository(@JvmField val client: Context)

    /** The credit offers last received (set by [process] and unnamed.PaymentCallback2). */
    @JvmField
    var payments: List<AvailablePayment>? = null

    /**
     * Orders the offers of [options] largest first, as the amount picker lists them (its confirm,
     * ViewClickAction 11, buys the offer at the row's index), keeps them and hands the options on.
     */
    fun process(options: AvailableCreditOptions?): AvailableCreditOptions? {
        options?.payments = options?.payments?.sortedByDescending { it.amount }
        payments = options?.payments
        return options
    }

    /** Countries for the billing address, the device's own country first. */
    fun getCountries(): List<Country> {
        val context = apiClient.context
        return PhoneNumberUtils.getCountryItems(context, PhoneNumberUtils.getDefaultCountry(context))
    }

    fun getPaymentMethods(): Observable<PaymentMethodsResponse?> =
        GraphQLPaymentBridge.getPaymentMethods(apiClient.context)

    /** The saved payment methods, as the payment screen loads them. */
    fun loadPaymentMethods(): Observable<PaymentMethodsResponse?> = getPaymentMethods()

    /** The saved payment methods, read to know whether a card is on file. */
    fun getCardDetails(): Observable<PaymentMethodsResponse?> = getPaymentMethods()

    /** Registers the method tokenized by the payment provider; emits the new method's id. */
    fun addPaymentMethod(paymentType: String, token: String): Observable<String> =
        GraphQLPaymentBridge.addPaymentMethod(paymentType, apiClient.context, token)

    /** Pays the cart already set on the account with the payment method [token]. */
    fun payExistingCart(token: String?): Observable<DepositPostResponse?> =
        GraphQLNumberBridge.processCurrentCart(apiClient.context, token.orEmpty()).map { it?.deposit }

    /** Confirms the existing cart's payment after the payment provider's authentication. */
    fun confirmExistingCartPayment(): Observable<DepositPostResponse?> =
        GraphQLNumberBridge.confirmCurrentCartPayment(apiClient.context).map { it?.deposit }

    /** Confirms a credit purchase after the payment provider's authentication. */
    fun confirmDepositPayment(): Observable<DepositPostResponse?> =
        GraphQLPaymentBridge.confirmCreditPurchase(apiClient.context)

    companion object {
        /** A saved method is paid through Stripe when it is a card. */
        @JvmStatic
        fun isCardPayment(item: PaymentMethod): Boolean = item.type == PaymentType.CreditCard.value
    }
}
