/*
 * Validates a tax id through the error-catching query wrapper.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient

import plus.fax.android.ValidateTaxIdQuery

/**
 * The type parameter is passed as countryCode, and id as taxId.
 */
internal suspend fun validateTaxIdCall(client: ApolloClient, id: String, type: String) =
    client.safelyQuery(ValidateTaxIdQuery(countryCode = type, taxId = id))
