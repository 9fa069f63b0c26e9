/*
 * Maps the alohi shared groups feature of the fetched customer to a FeatureAvailability by enum
 * ordinal, not through GraphQLCustomerBridge.fromEnumGraphQL. If the response or customer is
 * missing, it calls MultiCallback.failIoMessage and returns null.
 */
package com.pridalin.android.controller

import android.content.Context
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.GetCustomerQuery
import unnamed.MultiCallback

suspend fun getSharedGroupsAvailability(context: Context): GraphQLCustomerBridge.FeatureAvailability? {
    val response: ApolloResponse<GetCustomerQuery.Data>? = AdminGraphQLManager.getCustomer(context)
    if (response == null) {
        MultiCallback.failIoMessage("Failed to fetch customer offerings")
        return null
    }
    val customer = response.data?.customer
    if (customer == null) {
        MultiCallback.failIoMessage("Shared groups offering not available")
        return null
    }
    // The first offering state means available, the third promoted, any other not available.
    return when (customer.offering.alohi.features.sharedGroups.ordinal) {
        // Because the mapping depends on constant order, reordering the enum silently changes the
        // result. For example, ordinal 1 falls to NOT_AVAILABLE.
        0 -> GraphQLCustomerBridge.FeatureAvailability.AVAILABLE
        2 -> GraphQLCustomerBridge.FeatureAvailability.PROMOTED
        else -> GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE
    }
}
