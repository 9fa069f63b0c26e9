/*
 * Fetches the Alohi credit shop items with an argument-free GraphQL query routed through the
 * shared safelyQuery helper.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.GetAlohiCreditShopItemsQuery

internal suspend fun ApolloClient.getAlohiCreditShopItems(
): ApolloResponse<GetAlohiCreditShopItemsQuery.Data> =
    safelyQuery(GetAlohiCreditShopItemsQuery())
