/*
 * Resumes one subscription item by wrapping its ID in the resume input and sending it through
 * safelyMutate.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.ResumeSubscriptionMutation
import plus.fax.android.type.SubscriptionItemResumeInput

/**
 * Resumes the given subscription item.
 */
suspend fun resumeSubscriptionItemResponse(
        client: ApolloClient,
        subscriptionItemId: String,
): ApolloResponse<ResumeSubscriptionMutation.Data> {
    // Only itemId is set, and the response is passed straight back to the caller.
    return client.safelyMutate(
            mutation = ResumeSubscriptionMutation(SubscriptionItemResumeInput(itemId = subscriptionItemId))
    )
}
