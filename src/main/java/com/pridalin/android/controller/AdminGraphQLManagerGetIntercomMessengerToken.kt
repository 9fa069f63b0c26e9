/*
 * Requests an Intercom messenger token by building the query with no variables and returning the
 * response from safelyQuery.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.GetIntercomMessengerTokenQuery
import plus.fax.android.type.IntercomPlatform

internal suspend fun ApolloClient.getIntercomMessengerToken(
): ApolloResponse<GetIntercomMessengerTokenQuery.Data> {
    val platform = IntercomPlatform.ANDROID
    return safelyQuery(
        GetIntercomMessengerTokenQuery()
    )
}
