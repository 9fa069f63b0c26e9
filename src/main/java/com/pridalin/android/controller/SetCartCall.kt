package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional

import plus.fax.android.SetCartMutation
import plus.fax.android.type.SetCartItemInput

/**
 * Both flags are always sent as Present, so false is transmitted rather than omitted. The first
 * pays the cart with the customer's credit (the number purchase passes its useCredit choice
 * through AdminGraphQLManager.setCart); the second schedules the cart for the plan's renewal.
 */
internal suspend fun setCartCall(
    client: ApolloClient,
    useCredit: Boolean,
    schedule: Boolean,
    items: List<SetCartItemInput>,
) = client.safelyMutate(SetCartMutation(items, Optional.Present(useCredit), Optional.Present(schedule)))
