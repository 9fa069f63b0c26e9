/*
 * Fetches customer credit with an argument-free GraphQL query and returns whatever response
 * safelyQuery produces.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.GetCustomerCreditQuery

internal suspend fun ApolloClient.getCustomerCredit(): ApolloResponse<GetCustomerCreditQuery.Data> =
    safelyQuery(GetCustomerCreditQuery())
