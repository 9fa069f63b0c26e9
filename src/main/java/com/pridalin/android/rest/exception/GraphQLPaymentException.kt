package com.pridalin.android.rest.exception

import com.apollographql.apollo.api.Error

/**
 * A payment call to the GraphQL server answered with errors; the screens read the errors to
 * pick the message they show.
 */
class GraphQLPaymentException(
    @JvmField val errors: List<Error>,
    message: String?
) : RuntimeException(message)
