/*
 * Fetches the customer via AdminGraphQLManager.getCustomer and wraps the fax limit on files per
 * fax, value and infinity flag, in GraphQLCustomerBridge.OfferingLimit. It reports through
 * MultiCallback.failIoMessage and returns null if the response or customer is absent.
 */
package com.pridalin.android.controller

import android.content.Context
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.GetCustomerQuery
import unnamed.MultiCallback

suspend fun getMaxFilesPerFaxLimit(context: Context): GraphQLCustomerBridge.OfferingLimit? {
    val response: ApolloResponse<GetCustomerQuery.Data>? = AdminGraphQLManager.getCustomer(context)
    if (response == null) {
        MultiCallback.failIoMessage("Failed to fetch customer offerings")
        return null
    }
    // Null data is handled here just like a null customer.
    val customer = response.data?.customer
    if (customer == null) {
        MultiCallback.failIoMessage("Max files per fax limit not available")
        return null
    }
    val limit = customer.offering.fax.limits.maxFilesPerFax
    return GraphQLCustomerBridge.OfferingLimit(limit.value, limit.infinity)
}
