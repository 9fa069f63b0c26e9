/*
 * Checks TokenProvider's handling of the stored AppAuth state, and CrossAppAuthenticator's sign-in
 * from state that another app shares through AuthStateContentProvider. The tests write an
 * AuthState JSON straight into the encrypted preferences under "auth_state", then call
 * requestToken, getAccessToken and invalidateToken. setUp clears any auth state first, so each
 * test starts signed out. The request helper collects whatever the callback delivers into a list.
 */
package com.pridalin.android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.pridalin.android.controller.EncryptedSharedPreferencesManager;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TokenProviderTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private TokenProvider provider;

    /**
     * Builds an authorized state whose access token expires one hour (3,600,000 ms) after now, so
     * the token is still valid during the test. The refresh token "r1" is included in both the
     * request and the response.
     */
    private static AuthState authorized(String accessToken) {
        AuthorizationServiceConfiguration cfg = new AuthorizationServiceConfiguration(
                Uri.parse("https://id.example/auth"), Uri.parse("https://id.example/token"));
        TokenRequest request = new TokenRequest.Builder(cfg, "client")
                .setGrantType("refresh_token").setRefreshToken("r1").build();
        AuthState state = new AuthState(cfg);
        // Updating with a null exception records the token response as a successful authorization.
        state.update(new TokenResponse.Builder(request).setTokenType("Bearer")
                .setAccessToken(accessToken).setRefreshToken("r1")
                .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000L).build(), null);
        return state;
    }

    /**
     * Stores the state as AppAuth JSON under "auth_state", the key the provider reads. commit
     * writes it before returning.
     */
    private void store(AuthState state) {
        EncryptedSharedPreferencesManager.getInstance(context).getSharedPreferences().edit()
                .putString("auth_state", state.jsonSerializeString()).commit();
    }

    /**
     * The list is read as soon as requestToken returns, so the assertions depend on the callback
     * having run by then. An error shows up as the entry "error <code>".
     */
    private List<String> request() {
        List<String> got = new ArrayList<>();
        provider.requestToken(new TokenProvider.TokenCallback() {
            @Override public void onSuccess(String token) { got.add(token); }
            @Override public void onError(int code) { got.add("error " + code); }
        });
        return got;
    }

    @Before
    public void setUp() {
        provider = TokenProvider.Companion.getInstance(context);
        provider.clearAuthState();
    }

    @Test
    public void freshTokenIsHandedOutAndNoStateMeansSignedOut() {
        // With no stored state the callback gives exactly one entry, and it is null. An error
        // would have added a "error <code>" string instead, so the null comes from onSuccess.
        List<String> none = request();
        assertEquals(1, none.size());
        assertNull(none.get(0));
        assertFalse(provider.isAuthenticated());

        store(authorized("a1"));
        assertEquals("a1", request().get(0));
        assertEquals("a1", TokenProvider.Companion.getAccessToken());
        assertTrue(provider.isAuthenticated());
    }

    @Test
    public void invalidateDropsOnlyTheCurrentToken() {
        store(authorized("a1"));
        // invalidateToken clears the token only when its argument equals the current access token.
        // "stale" leaves "a1" in place; "a1" clears it.
        provider.invalidateToken("stale");
        assertEquals("a1", TokenProvider.Companion.getAccessToken());
        provider.invalidateToken("a1");
        assertNull(TokenProvider.Companion.getAccessToken());
    }

    @Test
    public void signsInWithStateSharedByAnotherApp() {
        CrossAppAuthenticator authenticator = new CrossAppAuthenticator(context);
        // Before the source app's provider is registered, no shared state can be read, so the
        // result is NO_SHARED_AUTH_AVAILABLE.
        assertEquals(CrossAppAuthenticator.AuthenticationResult.NO_SHARED_AUTH_AVAILABLE,
                authenticator.authenticateFromSourceApp("com.source.app"));

        // The authority is the source package name followed by ".AuthStateContentProvider"; the
        // authenticator is given only the package name.
        Robolectric.setupContentProvider(AuthStateContentProvider.class, "com.source.app.AuthStateContentProvider");
        ContentValues values = new ContentValues();
        // The state is inserted under KEY_AUTH_STATE_JSON, and the insert URI's path ends with the
        // same key.
        values.put("KEY_AUTH_STATE_JSON", authorized("shared").jsonSerializeString());
        context.getContentResolver().insert(
                Uri.parse("content://com.source.app.AuthStateContentProvider/KEY_AUTH_STATE_JSON"), values);

        assertEquals(CrossAppAuthenticator.AuthenticationResult.SUCCESS_FROM_OTHER_APP,
                authenticator.authenticateFromSourceApp("com.source.app"));
        assertEquals("shared", TokenProvider.Companion.getAccessToken());
        // A second call, made while the shared token is held, reports ALREADY_AUTHENTICATED.
        assertEquals(CrossAppAuthenticator.AuthenticationResult.ALREADY_AUTHENTICATED,
                authenticator.authenticateFromSourceApp("com.source.app"));
    }
}
