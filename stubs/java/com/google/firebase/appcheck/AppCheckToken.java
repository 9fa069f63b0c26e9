/*
 * STAND-IN for Firebase App Check (com.google.firebase:firebase-appcheck), which the registry does
 * not serve: only the members the app calls. See FirebaseAppCheck.
 */
package com.google.firebase.appcheck;

/** A token that vouches for the app; the stand-in never issues one. */
public abstract class AppCheckToken {
    public abstract String getToken();

    public abstract long getExpireTimeMillis();
}
