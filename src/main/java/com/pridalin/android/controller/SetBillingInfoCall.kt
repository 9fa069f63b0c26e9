/*
 * Sends the billing-info mutation built from the given input through the error-catching mutation
 * wrapper.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient

import plus.fax.android.SetBillingInfoMutation
import plus.fax.android.type.BillingInfoInput

internal suspend fun setBillingInfoCall(client: ApolloClient, input: BillingInfoInput) =
    client.safelyMutate(SetBillingInfoMutation(input))
