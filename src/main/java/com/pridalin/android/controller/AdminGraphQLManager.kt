/*
 * Builds one Apollo GraphQL client on first use, over an OkHttp client configured with the admin
 * e-shop interceptor type, and sends every operation through remoteCall. Each public suspend
 * function other than remoteCall wraps a single query or mutation in a lambda whose receiver is
 * that client, and hands it to remoteCall. remoteCall returns the response when there are no
 * GraphQL errors. Otherwise it logs the errors with the request id to Timber and Sentry, calls the
 * optional onError callback and returns null. The only shared state is the client field, which is
 * reused by all later calls.
 */
package com.pridalin.android.controller

import android.content.Context

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.network.http.DefaultHttpEngine
import com.apollographql.apollo.network.http.HttpInfo
import com.apollographql.apollo.network.http.HttpNetworkTransport
import com.pridalin.android.rest.BaseRestClient
import com.pridalin.android.util.SentryUtils
import com.pridalin.android.view.activity.ChooseAreaCodeActivity
import com.pridalin.android.view.activity.ChooseCountryActivity

import plus.fax.android.AddPaymentMethodMutation
import plus.fax.android.CancelCartPaymentMutation
import plus.fax.android.CancelSubscriptionMutation
import plus.fax.android.ConfirmCartPaymentMutation
import plus.fax.android.GetAreaCodeItemsQuery
import plus.fax.android.GetCustomerQuery
import plus.fax.android.GetFaxNumberCountriesQuery
import plus.fax.android.GetPlanOfferQuery
import plus.fax.android.R
import plus.fax.android.type.BillingInfoInput
import plus.fax.android.type.PaymentMethodType
import plus.fax.android.type.SetCartItemInput
import plus.fax.android.type.SubscriptionCancelInput
import plus.fax.android.type.SubscriptionCancelReason

import timber.log.Timber

/**
 * Runs the admin e-shop GraphQL operations.
 * */

object AdminGraphQLManager {

    /**
     * Stays null until the first remoteCall builds it. Setting it back to null makes the next call
     * build a fresh transport and client.
     */
    var client: ApolloClient? = null

    /** The manager itself, for callers written against a getInstance()-style singleton. */
    @JvmStatic
    val instance: AdminGraphQLManager get() = this

    /**
     * Runs an operation on the lazily created client. On GraphQL errors they are logged,
     * passed to onError and null is returned.
     * */
    suspend fun <D : Operation.Data> remoteCall(
        context: Context,
        onError: ((NetworkErrorCallback) -> Unit)? = null,
        runOperation: suspend ApolloClient.() -> ApolloResponse<D>
    ): ApolloResponse<D>? {

        // The null check makes the transport and client get built once, on the first call, with
        // the Context of that call; later calls ignore their Context for construction.
        if (client == null) {
            // The server URL comes from the graph_server_url system property when it is set;
            // otherwise it comes from the string resource, formatted with a host argument.
            val transport = HttpNetworkTransport.Builder()
                .serverUrl(System.getProperty("graph_server_url") ?: context.getString(R.string.graph_server_url, "api.service.example"))
                .httpEngine(
                    DefaultHttpEngine(
                        BaseRestClient.createOkHttpClient(
                            context,
                            BaseRestClient.InterceptorType.ADMIN_ESHOP
                        )
                    )
                )
                .build()
            // The OkHttp client from BaseRestClient becomes the HTTP engine, so its admin e-shop
            // interceptors apply to every GraphQL request.
            client = ApolloClient.Builder().networkTransport(transport).build()
        }
        // The !! holds because the block above assigns client whenever it was null. Exceptions
        // thrown while running the operation are not caught here and reach the caller.
        val response = client!!.runOperation()

        // This local shadows the Context parameter. From here on, context means the response's
        // execution context and is only used to read the request id.
        val context = response.executionContext

        // Only GraphQL errors in the response body are inspected; an exception from the transport
        // never reaches this point.
        val errors: List<Error>? = response.errors

        // With errors present, any partial data in the response is dropped and the caller gets
        // null. A null or empty error list returns the response unchanged.
        if (!errors.isNullOrEmpty()) {
            // Logs each error's message and extensions with the operation name. The request id is
            // the x-request-id response header, matched ignoring case. It is null when the
            // execution context is not an HttpInfo or the header is missing.
            Timber.e(
                "Network errors: ${errors.map { "${it.message} ${it.extensions}" }} " +
                        "for operation ${response.operation.name()}. " +
                        "Request id: ${(context as? HttpInfo)?.headers?.firstOrNull { it.name.equals("x-request-id", ignoreCase = true) }?.value}"
            )
            // The same request id lookup is repeated here so Sentry gets the id alongside the
            // error messages and the operation name.
            SentryUtils.logError(
                6,
                "AdminEshop",
                "AdminEshop error: ${errors.map { it.message }} on ${response.operation.name()}",
                null,
                (context as? HttpInfo)?.headers?.firstOrNull { it.name.equals("x-request-id", ignoreCase = true) }?.value
            )
            // The callback runs before null is returned. Callers that pass no onError only learn
            // about the failure from the null result.
            onError?.invoke(NetworkErrorCallback(errors))
            return null
        } else return response
    }

    /**
     * Get admin customer
     * */
    suspend fun getCustomer(
        context: Context
    ): ApolloResponse<GetCustomerQuery.Data>? {
        // No onError is passed, so a GraphQL error here is only logged and the caller receives
        // null.
        return remoteCall(context) { safelyQuery(GetCustomerQuery()) }
    }


    /**
     * Get admin area codes for a specific prefix
     * */
    suspend fun getAreaCodeItems(
        context: ChooseAreaCodeActivity,
        areacode: String
    ): ApolloResponse<plus.fax.android.GetAreaCodeItemsQuery.Data>? {
        // The parameter is typed as the activity, which limits callers to it, but remoteCall only
        // uses it as a Context.
        return remoteCall(context) {
            safelyQuery(GetAreaCodeItemsQuery(areacode))
        }
    }

    /**
     * Get admin fax number countries
     * */
    suspend fun getFaxNumberCountries(context: ChooseCountryActivity): ApolloResponse<plus.fax.android.GetFaxNumberCountriesQuery.Data>? {
        // As with area codes, the activity type only narrows who can call this; it is used as a
        // plain Context.
        return remoteCall(context) {
            safelyQuery(GetFaxNumberCountriesQuery())
        }
    }

    /**
     * Cancel admin cart payment
     * */
    suspend fun cancelCartPayment(
        context: Context
    ): ApolloResponse<*>? {
        // The star-projected return type means callers cannot read typed data from the response
        // without a cast.
        return remoteCall(context) {
            safelyMutate(CancelCartPaymentMutation())
        }
    }

    /**
     * Confirm admin cart payment
     * */
    suspend fun confirmCartPayment(
        context: Context
    ): ApolloResponse<ConfirmCartPaymentMutation.Data>? {
        return remoteCall(context) {
            safelyMutate(ConfirmCartPaymentMutation())
        }
    }

    /**
     * Add billing method to admin customer
     * */
    suspend fun addPaymentMethod(
        context: Context,
        paymentMethodType: PaymentMethodType,
        token: String,
        onError: ((NetworkErrorCallback) -> Unit)? = null
    ): ApolloResponse<AddPaymentMethodMutation.Data>? {
        // The caller's onError is forwarded, so errors from adding the payment method reach the
        // caller as well as the logs.
        return remoteCall(context, onError) {
            safelyMutate(AddPaymentMethodMutation(type = paymentMethodType, token = token))
        }
    }

    /**
     * Set items of admin cart
     * */
    suspend fun setCart(
        context: Context,
        items: List<SetCartItemInput>,
        isPrimary: Boolean
    ): ApolloResponse<plus.fax.android.SetCartMutation.Data>? {
        return remoteCall(context) {
            // isPrimary fills the second argument. The third, the slot setCartUsingCredit fills
            // with useCredit, is fixed at false here.
            setCartCall(this,
                    isPrimary,
                    false,
                    items
            )
        }
    }

    /**
     * Set admin cart paid from the customer's credit as far as it goes ([useCredit], the number
     * purchase's choice), not scheduled for the renewal.
     */
    suspend fun setCartUsingCredit(
        context: Context,
        items: List<SetCartItemInput>,
        useCredit: Boolean
    ): ApolloResponse<plus.fax.android.SetCartMutation.Data>? {
        // The reverse of setCart: the isPrimary slot is fixed at false and useCredit goes in the
        // third slot.
        return remoteCall(context) { setCartCall(this, false, useCredit, items) }
    }

    /**
     * Set billing info of admin customer
     * */
    suspend fun setBillingInfo(
        context: Context,
        billingInfo: BillingInfoInput,
        onError: ((NetworkErrorCallback) -> Unit)? = null
    ) : ApolloResponse<*>? {
        // Like cancelCartPayment, the star-projected result carries no typed data for the caller.
        return remoteCall(context, onError) {
            setBillingInfoCall(this, billingInfo)
        }
    }

    /**
     * Process admin cart with a Google Play payment token
     * */
    suspend fun processCartWithGooglePlay(
        context: Context,
        paymentToken: String,
        onError: ((NetworkErrorCallback) -> Unit)? = null
    ): ApolloResponse<plus.fax.android.ProcessCartMutation.Data>? {
        return remoteCall(context, onError) {
            processCartWithGooglePlayResponse(this,
                    paymentToken = paymentToken
            )
        }
    }

    /**
     * Process admin cart
     * */
    suspend fun processCart(
        context: Context,
        vatNumber: String? = "",
        onError: ((NetworkErrorCallback) -> Unit)? = null
    ): ApolloResponse<plus.fax.android.ProcessCartMutation.Data>? {
        return remoteCall(context, onError) {
            // A null vatNumber becomes "" through orEmpty, so the helper always receives a
            // non-null string. The default "" gives the same result.
            processCartResponse(this,
                    vatNumber.orEmpty()
            )
        }
    }

    /**
     * Validate a tax id for a country
     * */
    suspend fun validateTaxID(
        context: Context,
        taxID: String,
        countryCode: String,
        onError: ((NetworkErrorCallback) -> Unit)? = null
    ) : ApolloResponse<plus.fax.android.ValidateTaxIdQuery.Data>? {
        return remoteCall(context, onError) {
            validateTaxIdCall(this,
                    taxID,
                    countryCode
            )
        }
    }

    /**
     * Process admin cart offer
     * */
    suspend fun processCartOffer(
        context: Context,
        reason: SubscriptionCancelReason,
        onError: ((NetworkErrorCallback) -> Unit)? = null
    ): ApolloResponse<plus.fax.android.ProcessCartOfferMutation.Data>? {
        return remoteCall(context, onError) {
            processCartOfferResponse(this,
                    reason = reason
            )
        }
    }

    /**
     * Get scheduled subscription
     * */
    suspend fun getScheduledSubscription(
        context: Context
    ): ApolloResponse<plus.fax.android.GetScheduledSubscriptionQuery.Data>? {
        // Called without onError, so failures only show up as a null result.
        return remoteCall(context) { getScheduledSubscriptionResponse(this) }
    }

    /**
     * Get plan offer
     * */
    suspend fun checkForOffer(
        context: Context
    ): ApolloResponse<GetPlanOfferQuery.Data>? {
        return remoteCall(context) { safelyQuery(GetPlanOfferQuery()) }
    }

    /**
     * Get Intercom messenger token
     * */
    suspend fun getIntercomMessengerToken(
        context: Context
    ): ApolloResponse<plus.fax.android.GetIntercomMessengerTokenQuery.Data>? {
        // The zero-argument call cannot match this one-parameter method, so inside the
        // ApolloClient-receiver lambda it is not a recursive call.
        return remoteCall(context) { getIntercomMessengerToken() }
    }

    /**
     * Cancel subscription, with optional feedback and reason
     * */
    suspend fun cancelSubscription(
        context: Context,
        feedback: String? = "",
        reason: SubscriptionCancelReason? = null
    ): ApolloResponse<plus.fax.android.CancelSubscriptionMutation.Data>? {
        // If feedback is non-empty, reason must be non-null, or reason!! throws. The input is
        // absent when feedback is null or empty and reason is null.
        return remoteCall(context) {
            // Worked cases, given a reason R. Feedback "" with R sends an input whose feedback is
            // present as an empty string, because presentIfNotNull only tests for null. Feedback
            // null with R leaves feedback absent.
            safelyMutate(
                CancelSubscriptionMutation(
                    Optional.presentIfNotNull(
                        if (feedback.isNullOrEmpty() && reason == null) null
                        else SubscriptionCancelInput(reason!!, Optional.presentIfNotNull(feedback))
                    )
                )
            )
        }
    }

    /**
     * Get user subscriptions
     * */
    suspend fun getUserSubscriptions(
        context: Context
    ): ApolloResponse<plus.fax.android.GetUserSubscriptionsQuery.Data>? {
        return remoteCall(context) { getUserSubscriptionsResponse(this) }
    }

    /**
     * Get payment methods
     * */
    suspend fun getPaymentMethods(
        context: Context
    ): ApolloResponse<plus.fax.android.GetPaymentMethodsQuery.Data>? {
        // This one-argument method cannot be the target of the zero-argument call, so the call
        // resolves against the client receiver instead.
        return remoteCall(context) { getPaymentMethods() }
    }

    /**
     * Init upgrade flow
     * */
    suspend fun initUpgradeFlow(
        context: Context
    ): ApolloResponse<plus.fax.android.InitUpgradeFlowQuery.Data>? {
        return remoteCall(context) { initUpgradeFlowResponse(this) }
    }

    /**
     * Restore a Google Play purchase
     * */
    suspend fun restoreGooglePlayPurchase(
        context: Context,
        paymentToken: String,
        onError: (NetworkErrorCallback) -> Unit
    ): ApolloResponse<plus.fax.android.RestorePurchaseMutation.Data>? {
        // onError is required here rather than optional, so every GraphQL error from the restore
        // reaches the caller's handler.
        return remoteCall(context, onError) {
            restoreGooglePlayPurchaseResponse(this, paymentToken)
        }
    }

    /**
     * Fax plan shop items, with the given shop item ids asked for as well
     * */
    suspend fun getFaxPlanShopItems(
        context: Context,
        extraIds: List<String>?
    ): ApolloResponse<plus.fax.android.GetFaxPlanShopItemsQuery.Data>? {
        // The explicit this is the ApolloClient receiver of the lambda, so the call goes to the
        // client rather than to this two-parameter method.
        return remoteCall(context) { this.getFaxPlanShopItems(extraIds) }
    }

    /**
     * Resume a canceled subscription item
     * */
    suspend fun resumeSubscriptionItem(
        context: Context,
        subscriptionItemId: String
    ): ApolloResponse<plus.fax.android.ResumeSubscriptionMutation.Data>? {
        return remoteCall(context) { resumeSubscriptionItemResponse(this, subscriptionItemId) }
    }

    /**
     * Get the customer's credit balance
     * */
    suspend fun getCustomerCredit(
        context: Context,
        onError: ((NetworkErrorCallback) -> Unit)? = null
    ): ApolloResponse<plus.fax.android.GetCustomerCreditQuery.Data>? {
        // The zero-argument call does not match this method, which needs a Context, so it is not
        // recursive.
        return remoteCall(context, onError) { getCustomerCredit() }
    }

    /**
     * Get Alohi credit shop items
     * */
    suspend fun getAlohiCreditShopItems(
        context: Context
    ): ApolloResponse<plus.fax.android.GetAlohiCreditShopItemsQuery.Data>? {
        // Same pattern: the argument-free call inside the lambda cannot resolve to this method.
        return remoteCall(context) { getAlohiCreditShopItems() }
    }

    /**
     * Process admin cart with account credit
     * */
    suspend fun processCartWithCredit(
        context: Context
    ): ApolloResponse<plus.fax.android.ProcessCartMutation.Data>? {
        return remoteCall(context) { processCartWithCreditResponse(this) }
    }

    /**
     * Redeem a coupon; the coupon input always names the fax product
     * */
    suspend fun redeemCoupon(
        context: Context,
        product: plus.fax.android.type.Product,
        code: String,
        onError: ((NetworkErrorCallback) -> Unit)? = null
    ): ApolloResponse<plus.fax.android.RedeemCouponMutation.Data>? {
        return remoteCall(context, onError) {
            // The coupon input is built only from code; the product parameter is not passed on
            // here.
            redeemCouponResponse(this, plus.fax.android.type.RedeemCouponInput(code))
        }
    }

    /**
     * Delete a payment method
     * */
    suspend fun deletePaymentMethod(
        context: Context,
        paymentMethodId: String
    ): ApolloResponse<plus.fax.android.DeletePaymentMethodMutation.Data>? {
        // The single-argument call cannot match this two-parameter method, so it is not recursive.
        // No onError is passed, so failures only appear as null.
        return remoteCall(context) { deletePaymentMethod(paymentMethodId) }
    }

    /**
     * Make a payment method the default one
     * */
    suspend fun setDefaultPaymentMethod(
        context: Context,
        paymentMethodId: String
    ): ApolloResponse<plus.fax.android.SetDefaultPaymentMethodMutation.Data>? {
        // The payment method id is passed through unchanged, and errors are only logged.
        return remoteCall(context) { setDefaultPaymentMethodCall(this, paymentMethodId) }
    }

}
