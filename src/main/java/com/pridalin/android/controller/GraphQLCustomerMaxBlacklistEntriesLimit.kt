/*
 * Reads the customer's fax limit on blacklist entries and wraps its value and infinity flag in
 * GraphQLCustomerBridge.OfferingLimit. If no response or customer arrives, it reports through
 * MultiCallback.failIoMessage and returns null.
 */
package com.pridalin.android.controller

import android.content.Context
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.GetCustomerQuery
import unnamed.MultiCallback

suspend fun getMaxBlacklistEntriesLimit(context: Context): GraphQLCustomerBridge.OfferingLimit? {
    val response: ApolloResponse<GetCustomerQuery.Data>? = AdminGraphQLManager.getCustomer(context)
    if (response == null) {
        MultiCallback.failIoMessage("Failed to fetch customer offerings")
        return null
    }
    val customer = response.data?.customer
    if (customer == null) {
        MultiCallback.failIoMessage("Max blacklist entries limit not available")
        return null
    }
    val limit = customer.offering.fax.limits.maxBlacklistEntries
    // Both fields are copied as received, and the value is not checked against the flag here.
    return GraphQLCustomerBridge.OfferingLimit(limit.value, limit.infinity)
}
