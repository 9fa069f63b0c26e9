/*
 * Fetches the customer and maps the alohi shared contacts feature to a FeatureAvailability by its
 * enum position. Unlike the fax feature lookups, it does not use
 * GraphQLCustomerBridge.fromEnumGraphQL. A missing response or customer is reported through
 * MultiCallback.failIoMessage and returns null.
 */
package com.pridalin.android.controller

import android.content.Context
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.GetCustomerQuery
import unnamed.MultiCallback

suspend fun getSharedContactsAvailability(context: Context): GraphQLCustomerBridge.FeatureAvailability? {
    val response: ApolloResponse<GetCustomerQuery.Data>? = AdminGraphQLManager.getCustomer(context)
    if (response == null) {
        MultiCallback.failIoMessage("Failed to fetch customer offerings")
        return null
    }
    val customer = response.data?.customer
    if (customer == null) {
        MultiCallback.failIoMessage("Shared contacts offering not available")
        return null
    }
    // The first offering state means available, the third promoted, any other not available.
    return when (customer.offering.alohi.features.sharedContacts.ordinal) {
        // Matching is by declaration position, so reordering the enum's constants changes the
        // result. For example, ordinal 1, or any ordinal above 2, gives NOT_AVAILABLE.
        0 -> GraphQLCustomerBridge.FeatureAvailability.AVAILABLE
        2 -> GraphQLCustomerBridge.FeatureAvailability.PROMOTED
        else -> GraphQLCustomerBridge.FeatureAvailability.NOT_AVAILABLE
    }
}
