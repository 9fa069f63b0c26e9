/*
 * Gets the send high definition fax feature state from the fetched customer and maps it through
 * GraphQLCustomerBridge.fromEnumGraphQL. A missing response or customer leads to a
 * MultiCallback.failIoMessage report and a null result.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.api.ApolloResponse
import com.pridalin.android.view.activity.FaxSettingsActivity
import plus.fax.android.GetCustomerQuery
import unnamed.MultiCallback

suspend fun getSendHighDefinitionFaxAvailability(activity: FaxSettingsActivity): GraphQLCustomerBridge.FeatureAvailability? {
    val response: ApolloResponse<GetCustomerQuery.Data>? = AdminGraphQLManager.getCustomer(activity)
    if (response == null) {
        MultiCallback.failIoMessage("Failed to fetch customer offerings")
        return null
    }
    // A null customer and null data both reach this branch.
    val customer = response.data?.customer
    if (customer == null) {
        MultiCallback.failIoMessage("Send high definition fax offering not available")
        return null
    }
    return GraphQLCustomerBridge.fromEnumGraphQL(customer.offering.fax.features.sendHighDefinitionFax)
}
