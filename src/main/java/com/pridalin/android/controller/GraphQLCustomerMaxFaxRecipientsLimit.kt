/*
 * Fetches the customer and returns the fax limit on recipients as a
 * GraphQLCustomerBridge.OfferingLimit built from its value and infinity flag. It returns null,
 * after a MultiCallback.failIoMessage report, when the response or customer is missing.
 */
package com.pridalin.android.controller

import android.content.Context
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.GetCustomerQuery
import unnamed.MultiCallback

suspend fun getMaxFaxRecipientsLimit(context: Context): GraphQLCustomerBridge.OfferingLimit? {
    val response: ApolloResponse<GetCustomerQuery.Data>? = AdminGraphQLManager.getCustomer(context)
    if (response == null) {
        MultiCallback.failIoMessage("Failed to fetch customer offerings")
        return null
    }
    // Absent data and absent customer share this branch.
    val customer = response.data?.customer
    if (customer == null) {
        MultiCallback.failIoMessage("Max fax recipients limit not available")
        return null
    }
    val limit = customer.offering.fax.limits.maxFaxRecipients
    return GraphQLCustomerBridge.OfferingLimit(limit.value, limit.infinity)
}
