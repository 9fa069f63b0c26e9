/*
 * Processes the cart without supplying any payment source, which is the account credit path.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import plus.fax.android.ProcessCartMutation
import timber.log.Timber

/**
 * Processing a cart with account credit.
 */
suspend fun processCartWithCreditResponse(
        client: ApolloClient,
): ApolloResponse<ProcessCartMutation.Data> {
    Timber.d("Process cart with account credit.")
    // Both payment method and in-app input are Absent, so neither field appears in the request
    // variables.
    return client.safelyMutate(
            mutation = ProcessCartMutation(paymentMethod = Optional.Absent, iapInput = Optional.Absent)
    )
}
