/*
 * Restores a Google Play purchase by sending its payment token to the restore mutation.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.RestorePurchaseMutation
import timber.log.Timber

/**
 * Returns the result of restoring a Google Play purchase.
 */
suspend fun restoreGooglePlayPurchaseResponse(
        client: ApolloClient,
        paymentToken: String
): ApolloResponse<RestorePurchaseMutation.Data> {
    Timber.d("Restore purchase with Google Play.")
    // The token is passed positionally to the mutation.
    return client.safelyMutate(RestorePurchaseMutation(paymentToken))
}
