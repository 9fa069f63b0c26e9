/*
 * Queries custom fax numbers by mapping the caller's parameters onto the query's variables and
 * sending the query through safelyQuery.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import plus.fax.android.GetCustomFaxNumbersQuery
import plus.fax.android.type.FaxNumberType

/**
 * The parameters map as ref to iso, alohiPlanId to areaCode and carrierPlanId to contains. A null
 * alohiPlanId becomes Absent and is left out of the request. A null carrierPlanId is still wrapped
 * in Present, so it is sent as an explicit null.
 */
internal suspend fun ApolloClient.getCustomFaxNumbers(
    ref: String,
    type: FaxNumberType,
    alohiPlanId: String?,
    carrierPlanId: String?,
): ApolloResponse<GetCustomFaxNumbersQuery.Data> =
    safelyQuery(
        GetCustomFaxNumbersQuery(
            iso = ref,
            numberType = type,
            areaCode = Optional.presentIfNotNull(alohiPlanId),
            contains = Optional.Present(carrierPlanId)
        )
    )
