/*
 * Marks the payment method with the given id as default through the error-catching mutation
 * wrapper.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient

import plus.fax.android.SetDefaultPaymentMethodMutation

internal suspend fun setDefaultPaymentMethodCall(client: ApolloClient, id: String) =
    client.safelyMutate(SetDefaultPaymentMethodMutation(id))
