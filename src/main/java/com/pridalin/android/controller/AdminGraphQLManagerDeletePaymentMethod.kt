/*
 * Sends the delete-payment-method GraphQL mutation for one ID through the shared safelyMutate
 * helper and returns its typed Apollo response.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.DeletePaymentMethodMutation

internal suspend fun ApolloClient.deletePaymentMethod(
    paymentMethodId: String,
): ApolloResponse<DeletePaymentMethodMutation.Data> =
    safelyMutate(DeletePaymentMethodMutation(paymentMethodId))
