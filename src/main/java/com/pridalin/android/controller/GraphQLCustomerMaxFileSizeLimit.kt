/*
 * Returns the customer's fax file size limit, taken from the maxFileSizeMB field, as a
 * GraphQLCustomerBridge.OfferingLimit. The limit's value and infinity flag come from
 * AdminGraphQLManager.getCustomer. It gives null after MultiCallback.failIoMessage if the lookup
 * yields no response or customer.
 */
package com.pridalin.android.controller

import android.content.Context
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.GetCustomerQuery
import unnamed.MultiCallback

suspend fun getMaxFileSizeLimit(context: Context): GraphQLCustomerBridge.OfferingLimit? {
    val response: ApolloResponse<GetCustomerQuery.Data>? = AdminGraphQLManager.getCustomer(context)
    if (response == null) {
        MultiCallback.failIoMessage("Failed to fetch customer offerings")
        return null
    }
    val customer = response.data?.customer
    if (customer == null) {
        MultiCallback.failIoMessage("Max file size limit not available")
        return null
    }
    val limit = customer.offering.fax.limits.maxFileSizeMB
    // The value is passed on without unit conversion.
    return GraphQLCustomerBridge.OfferingLimit(limit.value, limit.infinity)
}
