/*
 * Sends the cart-from-offer mutation through the client's safelyMutate helper, with optional
 * cancellation feedback built from the reason. A null reason leaves the feedback out of the
 * request entirely.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import plus.fax.android.ProcessCartOfferMutation
import plus.fax.android.type.SubscriptionCancelInput
import plus.fax.android.type.SubscriptionCancelReason
import timber.log.Timber

/**
 * Processing a cart from an offer.
 */
suspend fun processCartOfferResponse(
        client: ApolloClient,
        reason: SubscriptionCancelReason?,
): ApolloResponse<ProcessCartOfferMutation.Data> {
    Timber.d("Process cart from an offer.")
    return client.safelyMutate(
            mutation = ProcessCartOfferMutation(
                    cancelFeedback = Optional.presentIfNotNull(reason?.let {
                        // The second input field is left Absent, so the reason is the only
                        // feedback sent.
                        SubscriptionCancelInput(
                                it,
                                Optional.Absent,
                        )
                    }
                            ),
            ),
    )
}
