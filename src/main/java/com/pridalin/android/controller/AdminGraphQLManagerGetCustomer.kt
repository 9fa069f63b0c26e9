/*
 * Fetches the current customer record with an argument-free GraphQL query passed to safelyQuery on
 * the Apollo client.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.GetCustomerQuery

internal suspend fun ApolloClient.getCustomer(): ApolloResponse<GetCustomerQuery.Data> =
    safelyQuery(GetCustomerQuery())
