package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.GetScheduledSubscriptionQuery

/**
 * Queries the scheduled subscription.
 */
suspend fun getScheduledSubscriptionResponse(
        client: ApolloClient
): ApolloResponse<GetScheduledSubscriptionQuery.Data> = client.safelyQuery(query = GetScheduledSubscriptionQuery())
