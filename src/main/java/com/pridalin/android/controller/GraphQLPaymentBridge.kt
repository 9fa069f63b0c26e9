/*
 * Adapts GraphQL payment and credit calls on AdminGraphQLManager.instance into the app's
 * REST-style entities, each exposed as an RxJava Observable. Every public Observable method wraps
 * its work in rxCall, so the suspend calls run blocking on an IO-scheduler thread only once
 * subscribed. Each method then null-checks and casts the response data and maps it field by field.
 * Failures either go to failIoMessage and yield null or another value, or surface as a
 * GraphQLPaymentException built from GraphQL errors captured through the manager's callbacks. A
 * credit purchase can span two calls: createDeposit may return a requires_action response, and
 * confirmCreditPurchase maps the final archived order.
 */
package com.pridalin.android.controller

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.pridalin.android.model.entity.DepositNextAction
import com.pridalin.android.model.entity.payment.AvailableCreditOptions
import com.pridalin.android.model.entity.payment.AvailablePayment
import com.pridalin.android.model.entity.payment.PaymentMethod
import com.pridalin.android.model.entity.payment.PaymentType
import com.pridalin.android.rest.exception.GraphQLPaymentException
import com.pridalin.android.rest.model.entity.DepositPostResponse
import com.pridalin.android.rest.model.entity.PaymentMethodsResponse
import kotlinx.coroutines.runBlocking
import plus.fax.android.AddPaymentMethodMutation
import plus.fax.android.ConfirmCartPaymentMutation
import plus.fax.android.DeletePaymentMethodMutation
import plus.fax.android.GetAlohiCreditShopItemsQuery
import plus.fax.android.GetCustomerCreditQuery
import plus.fax.android.GetPaymentMethodsQuery
import plus.fax.android.ProcessCartMutation
import plus.fax.android.RedeemCouponMutation
import plus.fax.android.SetDefaultPaymentMethodMutation
import plus.fax.android.type.PaymentMethodType
import plus.fax.android.type.Product
import plus.fax.android.type.SetAlohiCreditCartItemInput
import plus.fax.android.type.SetCartItemInput
import rx.Observable
import rx.schedulers.Schedulers
import unnamed.MultiCallback.failIoMessage

/**
 * Bridge over [AdminGraphQLManager.instance] that converts GraphQL responses into the
 * app's REST-shaped entity classes.
 */
object GraphQLPaymentBridge {

    /**
     * Declared as Nothing so callers can use it as the else branch of an expression; a null error
     * list becomes an empty list, and inside rxCall the exception reaches the subscriber's
     * onError.
     */
    fun throwPaymentError(
        message: String,
        errors: List<com.apollographql.apollo.api.Error>?
    ): Nothing {
        throw GraphQLPaymentException(errors ?: emptyList(), message)
    }

    // ─── Credit Shop ────────────────────────────────────────────────────────────

    fun fetchCurrency(context: Context): String {
        // Blocks the calling thread; callers here are already on an rxCall IO thread, so this adds
        // a second getCustomerCredit round trip to each successful purchase.
        val response = runBlocking {
             com.pridalin.android.controller.AdminGraphQLManager.instance
                .getCustomerCredit(context, null)?.data
                ?.let { (it as? GetCustomerCreditQuery.Data) }
                ?.customer
                ?.credit
                ?.currency
                ?.serialName
        }
        // Any missing link in the data chain (no response, no customer, no credit or currency)
        // yields an empty string rather than null.
        return response ?: ""
    }

    /**
     * Items flagged notAvailable or hiddenByDefault are dropped, and the rest are sorted by
     * ascending unitPrice; for example, prices 50, 10 and 20 with the 20 hidden give payments 10
     * then 50.
     */
    @JvmStatic
    fun getAvailableCreditOptions(context: Context): Observable<AvailableCreditOptions?> {
        return rxCall {
             val result = AdminGraphQLManager.instance.getAlohiCreditShopItems(context) ?: run {
                failIoMessage("Failed to fetch credit shop items")
                return@rxCall null
            }
            val data = result.data as? GetAlohiCreditShopItemsQuery.Data
            val customer = data?.customer
            if (data == null || customer == null) {
                failIoMessage("Customer currency not available")
                return@rxCall null
            }
            // May be null even with a customer present, in which case every AvailablePayment and
            // the options object carry a null currency.
            val currency = customer.credit?.currency?.serialName
            val alohi = data.shopItems?.alohiCredit ?: run {
                failIoMessage("Credit shop items not available")
                return@rxCall null
            }

            AvailableCreditOptions().apply {
                payments = alohi.items
                    .filter { it.notAvailable == null && !it.hiddenByDefault }
                    .sortedBy { it.unitPrice }
                    .map { it ->
                        AvailablePayment().apply {
                            amount = it.unitPrice.toFloat()
                            this.currency = currency
                            // The shop item id serves as the token that identifies which preset
                            // amount was picked.
                            token = it.id
                        }
                    }
                this.currency = currency
                // The custom-amount bounds come from the shop data, not from the filtered items,
                // and are narrowed from the GraphQL numbers to Float.
                customMinAmount = alohi.customCreditMinAmount.toFloat()
                customMaxAmount = alohi.customCreditMaxAmount.toFloat()
            }
        }
    }


    // ─── Credit Purchase ─────────────────────────────────────────────────────────

    /**
     * GraphQL "purchase" of Alohi Credit:
     *   1. setCart(alohiCredit = ...) builds the cart.
     *   2. processCart(cartId) either returns a next action (with the payment intent client secret)
     *      when authentication is required, or the archived order.
     */
    @JvmStatic
    fun createDeposit(
        context: Context,
        couponCode: String?,
        customAmount: Float?,
        cartId: String?
    ): Observable<DepositPostResponse?> = rxCall {
        // Blank or whitespace-only coupons are sent as Absent, so "  " omits the field instead of
        // sending an empty code.
        val couponInput: Optional<String> = couponCode?.takeIf { it.isNotBlank() }
            ?.let { Optional.Present<String>(it) } ?: Optional.Absent
        // A null customAmount is omitted, while 25f is sent as Present(25.0); quantity is fixed at
        // 1.
        val customAmountInput: Optional<Double> = customAmount?.toDouble()
            ?.let { Optional.Present<Double>(it) } ?: Optional.Absent
        val alohiCreditItem = SetAlohiCreditCartItemInput(
            couponInput,
            customAmountInput,
            Optional.Present<Int>(1)
        )
        val cartItems = listOf(
            SetCartItemInput(
                alohiCredit = Optional.Present<SetAlohiCreditCartItemInput>(alohiCreditItem)
            )
        )
        // Only the null check of this response matters below; processCart is driven by the
        // caller's cartId parameter.
        val cartResp = AdminGraphQLManager.instance.setCart(
            context,
            items = cartItems,
            isPrimary = false
        ) ?: run {
            failIoMessage("Failed to set cart for credit purchase")
            return@rxCall null
        }

        // Captured by the callback so the thrown GraphQLPaymentException can carry the server's
        // errors when processCart returns null.
        var copiedError: List<com.apollographql.apollo.api.Error>? = null
        val processResult = AdminGraphQLManager.instance.processCart(context, cartId) {
            copiedError = it.errors
        }
        if (processResult == null) {
            throwPaymentError(
                "Failed to process credit purchase",
                copiedError
            )
        }

        // Non-nullable cast: null or differently typed data throws here, and the exception ends
        // the Observable with onError.
        val processedCart = processResult.data as ProcessCartMutation.Data
        val mutation = processedCart.cartProcess ?: run {
            failIoMessage("Credit purchase returned no result")
            return@rxCall null
        }

        when {
            // next is non-null on this branch because the equality check fails whenever
            // onPaymentNextAction is null; any other action falls through to the archived-order
            // check.
            mutation.onPaymentNextAction?.action == "requires_authentication" -> {
                val next = mutation.onPaymentNextAction
                DepositPostResponse().apply {
                    // No order exists yet, so the id is empty; the caller needs the client secret
                    // to authenticate the payment intent.
                    id = ""
                    status = "requires_action"
                    nextAction = DepositNextAction().apply {
                        action = next.action
                        paymentIntentClientSecret = next.clientSecret
                    }
                }
            }
            mutation.onArchivedOrder != null -> {
                val order = mutation.onArchivedOrder.orderFragment
                DepositPostResponse().apply {
                    id = order.id
                    amount = order.total.toString()
                    // The order carries only a total, so the currency is looked up separately and
                    // may be an empty string.
                    currency = fetchCurrency(context)
                    status = "succeeded"
                }
            }
            else -> { failIoMessage("Credit purchase did not complete"); null }
        }
    }

    /**
     * The Observable emits true on success and never false: any other outcome, including a null
     * response, throws with the captured errors.
     */
    @JvmStatic
    fun redeemCoupon(context: Context, code: String): Observable<Boolean> = rxCall {
        var copiedError: List<com.apollographql.apollo.api.Error>? = null
        val response = AdminGraphQLManager.instance.redeemCoupon(context, Product.FAX, code) { e ->
            copiedError = e.errors
        }
        val data = response?.data as? RedeemCouponMutation.Data
        if (data?.redeemCoupon?.success == true) true else
            throwPaymentError(
            "Invalid redeem code",
            copiedError
        )
    }

    // ─── Shared ──────────────────────────────────────────────────────────────────

    fun <T : Any?> rxCall(block: suspend () -> T): Observable<T> =
        Observable.fromCallable {
            // runBlocking lets suspend manager calls run inside fromCallable; anything the block
            // throws is rethrown and delivered as onError, and each subscription reruns the block.
            runBlocking {
                block()
            }
        }.subscribeOn(Schedulers.io())

    // ─── Payment Methods ─────────────────────────────────────────────────────────

    fun addPaymentMethod(
        paymentType: String,
        context: Context,
        token: String
    ): Observable<String> = rxCall {
        // Only an exact match on the PayPal value maps to PAYPAL; every other string, including
        // Google Pay or unknown values, is registered as CARD.
        val methodType = if (paymentType == PaymentType.PayPal.value) PaymentMethodType.PAYPAL else PaymentMethodType.CARD

        var copiedError: List<com.apollographql.apollo.api.Error>? = null
        val result = AdminGraphQLManager.instance.addPaymentMethod(context, methodType, token) { errors ->
            copiedError = errors.errors
        }

        val data = result?.data as? AddPaymentMethodMutation.Data
        // Emits the id of the newly added method; a missing result throws a
        // GraphQLPaymentException carrying the errors captured from the callback.
        data?.paymentMethodAdd?.let { pm ->
            return@rxCall pm.id
        } ?: throwPaymentError("Failed to add payment method", copiedError)
    }

    fun confirmCreditPurchase(context: Context): Observable<DepositPostResponse?> = rxCall {
        // Completes the purchase that createDeposit left in requires_action, producing the same
        // succeeded response shape as its archived-order branch.
        val result = AdminGraphQLManager.instance.confirmCartPayment(context)
        // The cast is non-nullable once a result exists, so unexpected data throws and reaches
        // onError.
        val data = result?.let { it.data as ConfirmCartPaymentMutation.Data }
        val order = data?.cartConfirmPayment?.onArchivedOrder?.orderFragment
        
        if (order != null) {
            DepositPostResponse().apply {
                id = order.id
                amount = order.total.toString()
                currency = fetchCurrency(context)
                status = "succeeded"
            }
        } else {
            failIoMessage("Failed to confirm credit purchase"); null
        }
    }

    fun deletePaymentMethod(context: Context, paymentMethodId: String): Observable<Any?> = rxCall {
        val result = AdminGraphQLManager.instance.deletePaymentMethod(context, paymentMethodId)
        val data = result?.data as? DeletePaymentMethodMutation.Data
        // Emits the deleted method's id; otherwise the Observable emits whatever failIoMessage
        // returns.
        data?.paymentMethodDelete?.let { pm ->
            return@rxCall pm.id
        } ?: failIoMessage("Failed to delete payment method")
    }

    fun getPaymentMethods(context: Context): Observable<PaymentMethodsResponse?> = rxCall {
        val response = AdminGraphQLManager.instance.getPaymentMethods(context) ?: run {
            failIoMessage("Failed to fetch payment methods")
            return@rxCall null
        }

        val customer = (response.data as? GetPaymentMethodsQuery.Data)?.customer ?: run {
            failIoMessage("Payment methods not available")
            return@rxCall null
        }

        // Indexed without null checks, so these fields are non-null in the generated query type.
        val methods = customer.billingData.paymentMethods.methods

        PaymentMethodsResponse().apply {
            payment_methods = methods.map { method ->
                PaymentMethod().apply {
                    id = method.id
                    // Method types outside the four mapped ones become PaymentType.UNKNOWN instead
                    // of failing.
                    type = when (method.methodType) {
                        PaymentMethodType.CARD -> PaymentType.CreditCard.value
                        PaymentMethodType.PAYPAL -> PaymentType.PayPal.value
                        PaymentMethodType.GOOGLE_PLAY -> PaymentType.GooglePay.value
                        PaymentMethodType.APPLE -> PaymentType.ApplePay.value
                        else -> PaymentType.UNKNOWN.value
                    }
                    // Only default methods get the flag; others keep whatever PaymentMethod holds
                    // for defaultPayment.
                    if (method.default) {
                        defaultPayment = "true"
                    }
                    
                    // Each fragment block below writes its own fields; if a method matched several
                    // fragments, later blocks would overwrite last4 and expiry.
                    method.onPaymentMethodStripe?.let { card ->
                        last4 = card.last4
                        // Only Stripe cards set brand, and only the wallet fragments set
                        // tokenization_method, so those fields stay unset for the other types.
                        brand = card.cardType.serialName
                        exp_month = card.expMonth
                        exp_year = card.expYear
                    }
                    
                    method.onPaymentMethodGooglePay?.let { gp ->
                        last4 = gp.last4
                        exp_month = gp.expMonth
                        exp_year = gp.expYear
                        tokenization_method = PaymentType.GooglePay.value
                    }
                    
                    method.onPaymentMethodApplePay?.let { ap ->
                        last4 = ap.last4
                        exp_month = ap.expMonth
                        exp_year = ap.expYear
                        tokenization_method = PaymentType.ApplePay.value
                    }
                    
                    // PayPal methods get only an email, with no card details.
                    method.onPaymentMethodPaypal?.let { pp ->
                        email = pp.email
                    }
                }
            }
            // Uses the first method marked default, or null when none is.
            default_source = methods.find { it.default }?.id
        }
    }

    fun setDefaultPaymentMethod(context: Context, paymentMethodId: String): Observable<Any?> = rxCall {
        val result = AdminGraphQLManager.instance.setDefaultPaymentMethod(context, paymentMethodId)
        val data = result?.data as? SetDefaultPaymentMethodMutation.Data
        // Same contract as deletePaymentMethod: emits the affected method's id, or failIoMessage's
        // return value when data is missing.
        data?.paymentMethodSetDefault?.let { pm ->
            return@rxCall pm.id
        } ?: failIoMessage("Failed to set default payment method")
    }
}
