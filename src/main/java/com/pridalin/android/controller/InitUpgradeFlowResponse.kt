package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.InitUpgradeFlowQuery

/**
 * Queries the data for the upgrade flow.
 */
suspend fun initUpgradeFlowResponse(
        client: ApolloClient
): ApolloResponse<InitUpgradeFlowQuery.Data> = client.safelyQuery(query = InitUpgradeFlowQuery())
