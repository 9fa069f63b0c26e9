/*
 * Redeems a coupon by passing the caller-built input unchanged to the coupon mutation through
 * safelyMutate, with no logging on this path.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import plus.fax.android.RedeemCouponMutation
import plus.fax.android.type.RedeemCouponInput

/**
 * Redeems a coupon and returns the response.
 */
suspend fun redeemCouponResponse(
        client: ApolloClient,
        input: RedeemCouponInput
): ApolloResponse<RedeemCouponMutation.Data> {
    return client.safelyMutate(mutation = RedeemCouponMutation(input = input))
}
