/*
 * Fetches fax plan shop items, optionally filtered by a list of countries, through safelyQuery.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import plus.fax.android.GetFaxPlanShopItemsQuery

/**
 * A null list and an empty list both become Absent, so the variable is left out of the request. A
 * list such as ["US"] is sent as Present.
 */
internal suspend fun ApolloClient.getFaxPlanShopItems(
    countries: List<String>?,
): ApolloResponse<GetFaxPlanShopItemsQuery.Data> =
    safelyQuery(
        GetFaxPlanShopItemsQuery(
            if (!countries.isNullOrEmpty()) Optional.Present(countries) else Optional.Absent
        )
    )
