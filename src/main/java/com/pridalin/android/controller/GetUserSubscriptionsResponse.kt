package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.GetUserSubscriptionsQuery

/**
 * Returns the user's subscriptions.
 */
suspend fun getUserSubscriptionsResponse(
        client: ApolloClient
): ApolloResponse<GetUserSubscriptionsQuery.Data> = client.safelyQuery(query = GetUserSubscriptionsQuery())
