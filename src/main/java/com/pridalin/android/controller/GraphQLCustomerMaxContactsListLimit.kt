/*
 * Builds a GraphQLCustomerBridge.OfferingLimit from the customer's contacts list limit. The limit
 * is read from the alohi section of the offering, not the fax section. A missing response or
 * customer is reported through MultiCallback.failIoMessage and yields null.
 */
package com.pridalin.android.controller

import android.content.Context
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.GetCustomerQuery
import unnamed.MultiCallback

suspend fun getMaxContactsListLimit(context: Context): GraphQLCustomerBridge.OfferingLimit? {
    val response: ApolloResponse<GetCustomerQuery.Data>? = AdminGraphQLManager.getCustomer(context)
    if (response == null) {
        MultiCallback.failIoMessage("Failed to fetch customer offerings")
        return null
    }
    val customer = response.data?.customer
    if (customer == null) {
        MultiCallback.failIoMessage("Max contacts list limit not available")
        return null
    }
    val limit = customer.offering.alohi.limits.maxContactsList
    // Value and infinity flag pass through untouched.
    return GraphQLCustomerBridge.OfferingLimit(limit.value, limit.infinity)
}
