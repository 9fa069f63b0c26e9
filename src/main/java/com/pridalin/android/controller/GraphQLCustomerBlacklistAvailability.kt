/*
 * Fetches the customer with AdminGraphQLManager.getCustomer and maps the fax blacklist feature
 * state through GraphQLCustomerBridge.fromEnumGraphQL. A missing response or customer is reported
 * to MultiCallback.failIoMessage and gives null.
 */
package com.pridalin.android.controller

import android.content.Context
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.GetCustomerQuery
import unnamed.MultiCallback

suspend fun getBlacklistAvailability(context: Context): GraphQLCustomerBridge.FeatureAvailability? {
    val response: ApolloResponse<GetCustomerQuery.Data>? = AdminGraphQLManager.getCustomer(context)
    if (response == null) {
        MultiCallback.failIoMessage("Failed to fetch customer offerings")
        return null
    }
    // Null data and null customer fall through to the same branch.
    val customer = response.data?.customer
    if (customer == null) {
        MultiCallback.failIoMessage("Blacklist offering not available")
        return null
    }
    return GraphQLCustomerBridge.fromEnumGraphQL(customer.offering.fax.features.blacklist)
}
