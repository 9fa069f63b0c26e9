package com.pridalin.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.pridalin.android.controller.EncryptedSharedPreferencesManager;

import java.io.IOException;

import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;
import plus.fax.stub.SignInStub;

/**
 * What the job tests through the program share: the stand-ins of stubs/server as the app's back
 * ends, a user signed in there, and time for the back-end calls to answer.
 */
public final class StandInBackEnds {
    private StandInBackEnds() {
    }

    /** Starts the REST (with sign-in) and GraphQL stand-ins and points the app at both; the sign-in's tokens pass both. */
    public static void start(RestStubServer rest, GraphQLStubServer graphQL) throws IOException {
        rest.start().useAsBackEnd().shareTokensWith(graphQL.start());
        System.setProperty("graph_server_url", graphQL.url());
    }

    /** Signs the stand-in's user in: the AppAuth state goes where TokenProvider reads it. */
    public static void signIn(Context app, RestStubServer rest) throws IOException {
        EncryptedSharedPreferencesManager.getInstance(app).getSharedPreferences().edit()
                .putString("auth_state", SignInStub.signedInAuthState(rest).jsonSerializeString()).commit();
    }

    /** Lets the main looper and the back-end calls on Rx's threads run for a while. */
    public static void idleFor(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
