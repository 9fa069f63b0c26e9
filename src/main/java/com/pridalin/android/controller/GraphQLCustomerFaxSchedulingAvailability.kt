/*
 * Gets the customer's fax scheduling feature state via AdminGraphQLManager.getCustomer and turns
 * it into a FeatureAvailability with GraphQLCustomerBridge.fromEnumGraphQL. It returns null after
 * a MultiCallback.failIoMessage call when nothing usable came back.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.api.ApolloResponse
import com.pridalin.android.view.activity.FaxSettingsActivity
import plus.fax.android.GetCustomerQuery
import unnamed.MultiCallback

suspend fun getFaxSchedulingAvailability(activity: FaxSettingsActivity): GraphQLCustomerBridge.FeatureAvailability? {
    // The settings activity is passed on as the context for the lookup.
    val response: ApolloResponse<GetCustomerQuery.Data>? = AdminGraphQLManager.getCustomer(activity)
    if (response == null) {
        MultiCallback.failIoMessage("Failed to fetch customer offerings")
        return null
    }
    // Covers both absent data and absent customer.
    val customer = response.data?.customer
    if (customer == null) {
        MultiCallback.failIoMessage("Fax scheduling offering not available")
        return null
    }
    return GraphQLCustomerBridge.fromEnumGraphQL(customer.offering.fax.features.faxScheduling)
}
