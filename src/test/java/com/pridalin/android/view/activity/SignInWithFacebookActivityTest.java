/*
 * Exercises SignInWithFacebookActivity against REST and GraphQL stub servers. A login helper gives
 * the screen a Facebook token, and the test checks that the screen finishes with RESULT_OK and
 * that the token provider reports authenticated. setUp starts both servers, installs the
 * remote-config provider, marks the network online and clears the stored auth state, so the test
 * starts signed out. In the second half an authenticator is enabled on the server, so the same
 * login stops at TwoFactorAuthenticationActivity. A wrong code there shows an error, a TOTP built
 * from the server's key completes it, and its result is passed back by hand to the waiting sign-in
 * screen.
 */
package com.pridalin.android.view.activity;

import static com.pridalin.android.StandInBackEnds.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.StandInBackEnds;
import com.pridalin.android.controller.EncryptedSharedPreferencesManager;
import com.pridalin.android.model.RemoteConfigInitProvider;
import com.pridalin.android.model.TokenProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import plus.fax.android.R;
import plus.fax.stub.GraphQLStubServer;
import plus.fax.stub.RestStubServer;
import plus.fax.stub.SignInStub;

/**
 * Sign-in with Facebook (nothing in the app opens the screen): the Facebook token that the
 * stand-in provider's login issued is exchanged at the sign-in stand-in for the app's tokens; with
 * an authenticator app set up, the two-factor screen asks for its code first.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInWithFacebookActivityTest {

    private final RestStubServer rest = new RestStubServer();
    private final GraphQLStubServer graphQL = new GraphQLStubServer();
    private Context app;

    @Before
    public void setUp() throws Exception {
        StandInBackEnds.start(rest, graphQL);
        app = ApplicationProvider.getApplicationContext();
        // The provider is created with an authority built from the package name, so code that
        // reads remote config finds it initialised.
        Robolectric.setupContentProvider(RemoteConfigInitProvider.class, app.getPackageName() + ".remoteconfiginitprovider");
        StandInBackEnds.online(app);
        signOut();
    }

    @After
    public void tearDown() throws Exception {
        rest.stop();
        graphQL.stop();
    }

    private void signOut() {
        // Removing the auth_state entry is all that signing out means here. commit writes
        // synchronously, so the next signedIn check already sees the entry gone.
        EncryptedSharedPreferencesManager.getInstance(app).getSharedPreferences().edit().remove("auth_state").commit();
    }

    private boolean signedIn() {
        return TokenProvider.Companion.getInstance(app).isAuthenticated();
    }

    @Test
    public void aFacebookTokenSignsInAndTwoFactorAsksForTheCodeFirst() throws Exception {
        SignInWithFacebookActivity screen = Robolectric.buildActivity(SignInWithFacebookActivity.class).setup().get();
        StandInBackEnds.facebookLogin(screen, rest, rest.state().email);
        // Polls for up to 20 seconds, until the screen finishes after the token exchange.
        idleUntil(screen::isFinishing, 20_000);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(signedIn());
        // The REST server records each request line, and this one shows that the sign-in went on
        // to load the account.
        assertTrue(rest.requests.contains("GET /accounts/v2"));

        signOut();
        // From here the server requires a second factor. The returned key is the shared secret
        // used later to compute a valid code.
        String key = rest.setUpAuthenticator();
        SignInWithFacebookActivity again = Robolectric.buildActivity(SignInWithFacebookActivity.class).setup().get();
        StandInBackEnds.facebookLogin(again, rest, rest.state().email);
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        // A one-element array lets the lambda keep the started intent, because a lambda cannot
        // assign a local variable. Polling stops at the first activity started for result.
        idleUntil(() -> (asked[0] = shadowOf(again).getNextStartedActivityForResult()) != null, 20_000);
        assertEquals(TwoFactorAuthenticationActivity.class.getName(), asked[0].intent.getComponent().getClassName());
        // The sign-in screen waits for the two-factor result under request code 4, and no tokens
        // are stored yet.
        assertEquals(4, asked[0].requestCode);
        assertFalse(signedIn());

        TwoFactorAuthenticationActivity twoFactor = Robolectric.buildActivity(TwoFactorAuthenticationActivity.class, asked[0].intent).setup().get();
        EditText code = twoFactor.findViewById(R.id.edit_two_factor_code);
        code.setText("12345");
        twoFactor.findViewById(R.id.button_verify_two_factor).performClick();
        // The field's error is set after the server rejects the code, so the test polls until it
        // appears.
        idleUntil(() -> code.getError() != null, 20_000);
        assertEquals("Invalid authenticator code.", String.valueOf(code.getError()));
        // The valid code is computed from the key and the current wall-clock time, so it is typed
        // right away, within its time step.
        code.setText(SignInStub.totp(key, System.currentTimeMillis()));
        twoFactor.findViewById(R.id.button_verify_two_factor).performClick();
        idleUntil(twoFactor::isFinishing, 20_000);
        // Robolectric does not pass results between activities, so the two-factor screen's result
        // code and intent are delivered by hand to the waiting screen, under its original request
        // intent.
        shadowOf(again).receiveResult(asked[0].intent, shadowOf(twoFactor).getResultCode(), shadowOf(twoFactor).getResultIntent());
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertTrue(signedIn());
    }
}
