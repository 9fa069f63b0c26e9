/*
 * Gets the customer's telefax announcement intro skip feature state and maps it to a
 * FeatureAvailability with GraphQLCustomerBridge.fromEnumGraphQL. On a missing response or
 * customer it reports through MultiCallback.failIoMessage and returns null.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.api.ApolloResponse
import com.pridalin.android.view.activity.FaxSettingsActivity
import plus.fax.android.GetCustomerQuery
import unnamed.MultiCallback

suspend fun getTelefaxAnnouncementIntroSkipAvailability(activity: FaxSettingsActivity): GraphQLCustomerBridge.FeatureAvailability? {
    val response: ApolloResponse<GetCustomerQuery.Data>? = AdminGraphQLManager.getCustomer(activity)
    if (response == null) {
        MultiCallback.failIoMessage("Failed to fetch customer offerings")
        return null
    }
    // Both absent data and absent customer are caught by this single check.
    val customer = response.data?.customer
    if (customer == null) {
        MultiCallback.failIoMessage("Telefax announcement intro skip offering not available")
        return null
    }
    return GraphQLCustomerBridge.fromEnumGraphQL(customer.offering.fax.features.telefaxAnnouncementIntroSkip)
}
