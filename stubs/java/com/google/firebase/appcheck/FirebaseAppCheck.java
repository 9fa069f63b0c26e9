/*
 * STAND-IN for Firebase App Check (com.google.firebase:firebase-appcheck), which the registry does
 * not serve: only the members the app calls. Nothing here can attest the app (no Play Integrity
 * service, no App Check back end), so it never vouches for it: every token request fails with
 * FirebaseException, and the app follows its own path for a check that can't be had.
 */
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAppCheck {

    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();

    private AppCheckProviderFactory providerFactory;

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        this.providerFactory = factory;
    }

    public Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        return unavailable();
    }

    public Task<AppCheckToken> getLimitedUseAppCheckToken() {
        return unavailable();
    }

    private Task<AppCheckToken> unavailable() {
        String reason = providerFactory == null
                ? "No App Check provider installed"
                : "App Check attestation is not available on this device";
        return Tasks.forException(new FirebaseException(reason));
    }
}
