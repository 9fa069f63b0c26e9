/*
 * Exercises two Box sign-in pieces on one Robolectric application context.
 * BoxCredentialTokenStorage writes the tokens from an SDK AccessToken into BoxManager's
 * credentials and reads them back. BoxOAuthStateGuard compares the state in its own state store
 * with the one in BoxManager's preferences. Each test builds its own BoxManager.
 */
package com.pridalin.android.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;

import com.box.sdkgen.schemas.accesstoken.AccessToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoxSignInTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /** Tokens stored by the SDK come back with their expiry, and clearing forgets them. */
    @Test
    public void tokenStorageKeepsTokensInTheBoxPreferences() {
        BoxManager manager = new BoxManager(context);
        BoxCredentialTokenStorage storage = new BoxCredentialTokenStorage(manager);
        storage.store(new AccessToken.Builder().accessToken("a1").refreshToken("r1").expiresIn(3600L).build());

        BoxCredentials stored = manager.getCredentials();
        assertEquals("r1", stored.getRefreshToken());
        // An expiresIn of 3600 seconds is 3,600,000 ms, so requiring more than now plus 3,500,000
        // shows that the expiry was stored as an absolute time in epoch millis, with 100 seconds
        // of slack for the test's own run.
        assertTrue(stored.getExpiresAt() > System.currentTimeMillis() + 3_500_000L);
        assertEquals("a1", storage.get().getAccessToken());

        storage.clear();
        assertNull(storage.get());
    }

    /** A redirect is accepted once, and only when both copies of the state agree. */
    @Test
    public void stateGuardAcceptsOnlyAMatchingPendingState() {
        BoxManager manager = new BoxManager(context);
        BoxOAuthStateGuard guard = new BoxOAuthStateGuard(manager, new SavedStateHandle());
        // With no state saved on either side, validation fails.
        assertThrows(IllegalStateException.class, guard::validate);

        guard.stateStore.save("s1", "box_oauth_state");
        manager.preferences.edit().putString("box_oauth_state", "other").apply();
        assertThrows(IllegalStateException.class, guard::validate);

        manager.preferences.edit().putString("box_oauth_state", "s1").apply();
        guard.validate();
        // The same state fails on a second validation, so a successful check uses it up.
        assertThrows(IllegalStateException.class, guard::validate);
    }
}
