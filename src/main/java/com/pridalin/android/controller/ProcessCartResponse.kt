/*
 * Processes the cart using an external payment token as the payment method.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import plus.fax.android.ProcessCartMutation
import timber.log.Timber

/**
 * Returns the result of processing a cart, takes in a Stripe/Paypal token.
 */
suspend fun processCartResponse(
        client: ApolloClient,
        token: String
): ApolloResponse<ProcessCartMutation.Data> {
    Timber.d("Process cart with Stripe/Paypal.")
    // A Present token with Absent in-app input distinguishes this call from the Google Play and
    // credit variants of the same mutation.
    return client.safelyMutate(
            mutation = ProcessCartMutation(paymentMethod = Optional.Present(token), iapInput = Optional.Absent)
    )
}
