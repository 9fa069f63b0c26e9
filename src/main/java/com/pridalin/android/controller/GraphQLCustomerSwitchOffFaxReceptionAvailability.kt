/*
 * Reads the switch off fax reception feature state from the customer fetched by
 * AdminGraphQLManager.getCustomer and converts it with GraphQLCustomerBridge.fromEnumGraphQL. A
 * missing response or customer gives a MultiCallback.failIoMessage report and null.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.api.ApolloResponse
import com.pridalin.android.view.activity.NumbersActivity
import plus.fax.android.GetCustomerQuery
import unnamed.MultiCallback

suspend fun getSwitchOffFaxReceptionAvailability(activity: NumbersActivity): GraphQLCustomerBridge.FeatureAvailability? {
    val response: ApolloResponse<GetCustomerQuery.Data>? = AdminGraphQLManager.getCustomer(activity)
    if (response == null) {
        MultiCallback.failIoMessage("Failed to fetch customer offerings")
        return null
    }
    // The safe call folds absent data into this same customer check.
    val customer = response.data?.customer
    if (customer == null) {
        MultiCallback.failIoMessage("Switch off fax reception offering not available")
        return null
    }
    return GraphQLCustomerBridge.fromEnumGraphQL(customer.offering.fax.features.switchOffFaxReception)
}
