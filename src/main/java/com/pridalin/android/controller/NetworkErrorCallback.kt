package com.pridalin.android.controller

import com.apollographql.apollo.api.Error

/**
 * What AdminGraphQLManager hands to a caller's onError when the GraphQL response carries errors:
 * the response's errors, in the server's order.
 */
class NetworkErrorCallback(@JvmField val errors: List<Error>)
