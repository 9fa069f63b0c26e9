/*
 * Loads fax number countries with an argument-free GraphQL query sent through safelyQuery and
 * returns its typed response.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.GetFaxNumberCountriesQuery

internal suspend fun ApolloClient.getFaxNumberCountries(): ApolloResponse<GetFaxNumberCountriesQuery.Data> =
    safelyQuery(GetFaxNumberCountriesQuery())
