/*
 * Sends the cart mutation through the error-catching mutation wrapper.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional

import plus.fax.android.SetCartMutation
import plus.fax.android.type.SetCartItemInput

/**
 * Both flags are wrapped in Optional.Present, so a false value is sent explicitly rather than left
 * out of the request.
 */
internal suspend fun setCartCall(
    client: ApolloClient,
    fromOtherDevice: Boolean,
    noCustomerChange: Boolean,
    items: List<SetCartItemInput>,
) = client.safelyMutate(SetCartMutation(items, Optional.Present(noCustomerChange), Optional.Present(fromOtherDevice)))
