/*
 * Checks that the safelyQuery extension on ApolloClient turns a failed connection into a response
 * rather than a thrown error. A hand-built query is sent to port 1 on the local host. The result
 * has no data and exactly one error, whose message is ErrorContract.NO_INTERNET_CONNECTION.
 */
package com.pridalin.android.controller

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.pridalin.android.rest.model.entity.ErrorContract
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SafelyQueryTest {

    /** The smallest query the client can send; the server here refuses the connection. */
    private class PingQuery : Query<PingQuery.Data> {
        class Data : Query.Data
        override fun id() = "ping"
        override fun document() = "query Ping { ping }"
        override fun name() = "Ping"
        override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {}
        /**
         * The test only needs a request that can be sent, so the adapter carries no fields: it
         * skips whatever JSON it is given and returns an empty Data.
         */
        override fun adapter(): Adapter<Data> = object : Adapter<Data> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
                reader.skipValue(); return Data()
            }
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {}
        }
        override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    }

    @Test
    fun unreachableServerBecomesNoConnectionError() = runBlocking {
        // The URL points at the loopback address, so the call never leaves the machine.
        val client = ApolloClient.Builder().serverUrl("http://127.0.0.1:1/graphql").build()
        val response = client.safelyQuery(PingQuery())
        assertNull(response.data)
        assertEquals(ErrorContract.NO_INTERNET_CONNECTION, response.errors!!.single().message)
        // runBlocking makes the test wait for the suspending call, and the client is closed at the
        // end so its resources do not outlive the test.
        client.close()
    }
}
