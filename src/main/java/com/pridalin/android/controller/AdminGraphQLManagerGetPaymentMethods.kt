/*
 * Fetches payment methods with an argument-free GraphQL query sent through safelyQuery and returns
 * its typed Apollo response.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.GetPaymentMethodsQuery

internal suspend fun ApolloClient.getPaymentMethods(): ApolloResponse<GetPaymentMethodsQuery.Data> =
    safelyQuery(GetPaymentMethodsQuery())
