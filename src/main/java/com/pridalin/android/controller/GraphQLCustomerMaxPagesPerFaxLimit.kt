/*
 * Reads the customer's fax limit on pages per fax and returns its value and infinity flag as a
 * GraphQLCustomerBridge.OfferingLimit. On a missing response or customer it calls
 * MultiCallback.failIoMessage and returns null instead.
 */
package com.pridalin.android.controller

import android.content.Context
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.GetCustomerQuery
import unnamed.MultiCallback

suspend fun getMaxPagesPerFaxLimit(context: Context): GraphQLCustomerBridge.OfferingLimit? {
    val response: ApolloResponse<GetCustomerQuery.Data>? = AdminGraphQLManager.getCustomer(context)
    if (response == null) {
        MultiCallback.failIoMessage("Failed to fetch customer offerings")
        return null
    }
    // The safe call sends both absent data and absent customer into this null check.
    val customer = response.data?.customer
    if (customer == null) {
        MultiCallback.failIoMessage("Max pages per fax limit not available")
        return null
    }
    val limit = customer.offering.fax.limits.maxPagesPerFax
    return GraphQLCustomerBridge.OfferingLimit(limit.value, limit.infinity)
}
