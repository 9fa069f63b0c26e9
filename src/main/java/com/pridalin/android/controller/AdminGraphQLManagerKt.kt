/*
 * Wraps Apollo mutation and query execution so failures come back as an ApolloResponse instead of
 * an exception. Each throwable is logged at info level and turned into a response holding one
 * error whose message is an ErrorContract constant: NO_INTERNET_CONNECTION for ApolloException and
 * GENERAL_ERROR otherwise.
 */
@file:JvmName("AdminGraphQLManagerKt")

package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.exception.ApolloException
import com.pridalin.android.rest.model.entity.ErrorContract

import java.util.UUID

import timber.log.Timber

/**
 * Executes the mutation; failures are logged and turned into an error response instead of being thrown.
 */
suspend fun <D : Mutation.Data> ApolloClient.safelyMutate(
    mutation: Mutation<D>,
) = try {
    this.mutation(mutation).executeV3()
} catch (e: ApolloException) {
    // This clause must stay before the Throwable clause, because ApolloException is also a
    // Throwable and would otherwise be mapped to GENERAL_ERROR.
    Timber.i(e, "Error when executing mutation ${mutation.name()}")
    // The response is built from the mutation and a fresh random request id, with no data set and
    // only the single error.
    ApolloResponse.Builder(mutation, UUID.randomUUID())
        .errors(listOf(Error.Builder(ErrorContract.NO_INTERNET_CONNECTION).build()))
        .build()
} catch (e: Throwable) {
    Timber.i(e, "FAXAND-860: Unexpected error when executing mutation ${mutation.name()}")
    ApolloResponse.Builder(mutation, UUID.randomUUID())
        .errors(listOf(Error.Builder(ErrorContract.GENERAL_ERROR).build()))
        .build()
}

/**
 * Executes the query; failures are logged and turned into an error response instead of being thrown.
 */
suspend fun <D : Query.Data> ApolloClient.safelyQuery(
    query: Query<D>,
) = try {
    this.query(query).executeV3()
} catch (e: ApolloException) {
    Timber.i(e, "Error when executing query ${query.name()}")
    // This mirrors the mutation fallback, so callers check errors the same way for both kinds of
    // operation.
    ApolloResponse.Builder(query, UUID.randomUUID())
        .errors(listOf(Error.Builder(ErrorContract.NO_INTERNET_CONNECTION).build()))
        .build()
} catch (e: Throwable) {
    Timber.i(e, "FAXAND-860: Unexpected error when executing query ${query.name()}")
    ApolloResponse.Builder(query, UUID.randomUUID())
        .errors(listOf(Error.Builder(ErrorContract.GENERAL_ERROR).build()))
        .build()
}
