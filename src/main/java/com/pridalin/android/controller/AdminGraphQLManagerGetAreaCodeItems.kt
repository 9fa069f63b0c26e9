/*
 * Looks up area code items for one region, passing the region string as the query's only variable
 * to safelyQuery.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.GetAreaCodeItemsQuery

internal suspend fun ApolloClient.getAreaCodeItems(
    faxNumberAreaCodeRegion: String,
): ApolloResponse<GetAreaCodeItemsQuery.Data> =
    safelyQuery(GetAreaCodeItemsQuery(faxNumberAreaCodeRegion))
