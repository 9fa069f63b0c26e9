/*
 * Reads the toll-free fax number feature state from the customer fetched with the area code
 * activity as context, and maps it through GraphQLCustomerBridge.fromEnumGraphQL. A missing
 * response or customer is reported through MultiCallback.failIoMessage and yields null.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.api.ApolloResponse
import com.pridalin.android.view.activity.ChooseAreaCodeActivity
import plus.fax.android.GetCustomerQuery
import unnamed.MultiCallback

suspend fun getTollFreeFaxNumberAvailability(activity: ChooseAreaCodeActivity): GraphQLCustomerBridge.FeatureAvailability? {
    val response: ApolloResponse<GetCustomerQuery.Data>? = AdminGraphQLManager.getCustomer(activity)
    if (response == null) {
        MultiCallback.failIoMessage("Failed to fetch customer offerings")
        return null
    }
    // Absent data and absent customer both reach this branch.
    val customer = response.data?.customer
    if (customer == null) {
        MultiCallback.failIoMessage("Toll-free fax number offering not available")
        return null
    }
    return GraphQLCustomerBridge.fromEnumGraphQL(customer.offering.fax.features.tollFreeFaxNumber)
}
