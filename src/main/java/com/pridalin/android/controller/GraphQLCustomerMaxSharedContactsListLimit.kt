/*
 * Returns the shared contacts list limit as a GraphQLCustomerBridge.OfferingLimit. The limit is
 * read from the alohi limits of the customer fetched by AdminGraphQLManager.getCustomer. A missing
 * response or customer is reported through MultiCallback.failIoMessage and yields null.
 */
package com.pridalin.android.controller

import android.content.Context
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.GetCustomerQuery
import unnamed.MultiCallback

suspend fun getMaxSharedContactsListLimit(context: Context): GraphQLCustomerBridge.OfferingLimit? {
    val response: ApolloResponse<GetCustomerQuery.Data>? = AdminGraphQLManager.getCustomer(context)
    if (response == null) {
        MultiCallback.failIoMessage("Failed to fetch customer offerings")
        return null
    }
    val customer = response.data?.customer
    if (customer == null) {
        MultiCallback.failIoMessage("Max shared contacts list limit not available")
        return null
    }
    val limit = customer.offering.alohi.limits.maxSharedContactsList
    // Value and infinity flag are forwarded unchanged.
    return GraphQLCustomerBridge.OfferingLimit(limit.value, limit.infinity)
}
