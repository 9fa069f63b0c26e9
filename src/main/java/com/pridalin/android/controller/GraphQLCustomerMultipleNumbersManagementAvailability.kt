/*
 * Fetches the customer and converts the fax multiple numbers management feature state with
 * GraphQLCustomerBridge.fromEnumGraphQL. It returns null, with a MultiCallback.failIoMessage
 * report, when no response or customer is available.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.api.ApolloResponse
import com.pridalin.android.view.activity.NumbersActivity
import plus.fax.android.GetCustomerQuery
import unnamed.MultiCallback

suspend fun getMultipleNumbersManagementAvailability(activity: NumbersActivity): GraphQLCustomerBridge.FeatureAvailability? {
    // The numbers activity serves as the context for the lookup.
    val response: ApolloResponse<GetCustomerQuery.Data>? = AdminGraphQLManager.getCustomer(activity)
    if (response == null) {
        MultiCallback.failIoMessage("Failed to fetch customer offerings")
        return null
    }
    // Covers absent data as well as absent customer.
    val customer = response.data?.customer
    if (customer == null) {
        MultiCallback.failIoMessage("Multiple numbers management offering not available")
        return null
    }
    return GraphQLCustomerBridge.fromEnumGraphQL(customer.offering.fax.features.multipleNumbersManagement)
}
