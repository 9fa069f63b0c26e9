/*
 * Fetches the customer through AdminGraphQLManager.getCustomer and converts the basic cover sheet
 * feature state to a FeatureAvailability with GraphQLCustomerBridge.fromEnumGraphQL. On failure it
 * reports a message through MultiCallback.failIoMessage and returns null.
 */
package com.pridalin.android.controller

import android.content.Context
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.GetCustomerQuery
import unnamed.MultiCallback

suspend fun getBasicCoverSheetAvailability(context: Context): GraphQLCustomerBridge.FeatureAvailability? {
    val response: ApolloResponse<GetCustomerQuery.Data>? = AdminGraphQLManager.getCustomer(context)
    if (response == null) {
        MultiCallback.failIoMessage("Failed to fetch customer offerings")
        return null
    }
    // A response with no data and a response with no customer are both caught by this one check.
    val customer = response.data?.customer
    if (customer == null) {
        MultiCallback.failIoMessage("Basic cover sheet offering not available")
        return null
    }
    return GraphQLCustomerBridge.fromEnumGraphQL(customer.offering.fax.features.basicCoverSheet)
}
