/*
 * Processes the cart with a Google Play purchase token wrapped in in-app purchase input. It reuses
 * the same mutation as the token and credit paths.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import plus.fax.android.ProcessCartMutation
import plus.fax.android.type.InAppPurchaseInput
import plus.fax.android.type.PlatformType
import plus.fax.android.type.Product
import timber.log.Timber

/**
 * Returns the result of processing a cart, takes in a Google Play token.
 */
suspend fun processCartWithGooglePlayResponse(
        client: ApolloClient,
        paymentToken: String
): ApolloResponse<ProcessCartMutation.Data> {
    Timber.d("Process cart with Google play.")
    // Payment method stays Absent and only the in-app input is Present. The token is its only
    // named field, so any other InAppPurchaseInput parameters keep their defaults.
    return client.safelyMutate(
            ProcessCartMutation(
                    paymentMethod = Optional.Absent,
                    iapInput = Optional.Present(
                            InAppPurchaseInput(
                                    paymentToken = paymentToken,
                            )
                    )
            )
    )
}
