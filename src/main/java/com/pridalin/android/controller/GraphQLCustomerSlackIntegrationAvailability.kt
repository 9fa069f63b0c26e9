/*
 * Fetches the customer and converts the fax Slack integration feature state with
 * GraphQLCustomerBridge.fromEnumGraphQL. It returns null after a MultiCallback.failIoMessage
 * report when the response or customer is absent.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.api.ApolloResponse
import com.pridalin.android.view.activity.NotificationSettingsActivity
import plus.fax.android.GetCustomerQuery
import unnamed.MultiCallback

suspend fun getSlackIntegrationAvailability(activity: NotificationSettingsActivity): GraphQLCustomerBridge.FeatureAvailability? {
    // The notification settings activity is used as the context.
    val response: ApolloResponse<GetCustomerQuery.Data>? = AdminGraphQLManager.getCustomer(activity)
    if (response == null) {
        MultiCallback.failIoMessage("Failed to fetch customer offerings")
        return null
    }
    // Absent data lands here too.
    val customer = response.data?.customer
    if (customer == null) {
        MultiCallback.failIoMessage("Slack integration offering not available")
        return null
    }
    return GraphQLCustomerBridge.fromEnumGraphQL(customer.offering.fax.features.slackIntegration)
}
