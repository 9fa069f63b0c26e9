/*
 * Returns the number of fax numbers included in the customer's quota, read from the customer that
 * AdminGraphQLManager.getCustomer returns. A missing response or customer is reported through
 * MultiCallback.failIoMessage and gives null.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.api.ApolloResponse
import com.pridalin.android.view.activity.NumbersActivity
import plus.fax.android.GetCustomerQuery
import unnamed.MultiCallback

suspend fun getNumbersIncludedQuota(activity: NumbersActivity): Int? {
    val response: ApolloResponse<GetCustomerQuery.Data>? = AdminGraphQLManager.getCustomer(activity)
    if (response == null) {
        MultiCallback.failIoMessage("Failed to fetch customer offerings")
        return null
    }
    val customer = response.data?.customer
    if (customer == null) {
        MultiCallback.failIoMessage("Numbers included quota not available")
        return null
    }
    // The quota is returned as a plain Int, not wrapped in a bridge type.
    return customer.offering.fax.quotas.numbersIncluded
}
