/*
 * Fetches the customer via AdminGraphQLManager.getCustomer and converts the fax telefax feature
 * state with GraphQLCustomerBridge.fromEnumGraphQL. It returns null, after a
 * MultiCallback.failIoMessage report, when no response or customer is available.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.api.ApolloResponse
import com.pridalin.android.view.activity.FaxSettingsActivity
import plus.fax.android.GetCustomerQuery
import unnamed.MultiCallback

suspend fun getTelefaxAvailability(activity: FaxSettingsActivity): GraphQLCustomerBridge.FeatureAvailability? {
    val response: ApolloResponse<GetCustomerQuery.Data>? = AdminGraphQLManager.getCustomer(activity)
    if (response == null) {
        MultiCallback.failIoMessage("Failed to fetch customer offerings")
        return null
    }
    // Null data ends in the same branch as a null customer.
    val customer = response.data?.customer
    if (customer == null) {
        MultiCallback.failIoMessage("Telefax offering not available")
        return null
    }
    return GraphQLCustomerBridge.fromEnumGraphQL(customer.offering.fax.features.telefax)
}
