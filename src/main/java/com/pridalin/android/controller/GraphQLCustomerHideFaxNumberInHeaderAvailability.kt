/*
 * Reads the hide fax number in header feature state from the customer fetched by
 * AdminGraphQLManager.getCustomer and converts it with GraphQLCustomerBridge.fromEnumGraphQL. A
 * missing response or customer gives a MultiCallback.failIoMessage report and a null result.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.api.ApolloResponse
import com.pridalin.android.view.activity.MyFaxActivity
import plus.fax.android.GetCustomerQuery
import unnamed.MultiCallback

suspend fun getHideFaxNumberInHeaderAvailability(activity: MyFaxActivity): GraphQLCustomerBridge.FeatureAvailability? {
    val response: ApolloResponse<GetCustomerQuery.Data>? = AdminGraphQLManager.getCustomer(activity)
    if (response == null) {
        MultiCallback.failIoMessage("Failed to fetch customer offerings")
        return null
    }
    // The safe call makes absent data land in the same null branch as an absent customer.
    val customer = response.data?.customer
    if (customer == null) {
        MultiCallback.failIoMessage("Hide fax number in header offering not available")
        return null
    }
    return GraphQLCustomerBridge.fromEnumGraphQL(customer.offering.fax.features.hideFaxNumberInHeader)
}
