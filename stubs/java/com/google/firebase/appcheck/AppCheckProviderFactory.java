/*
 * STAND-IN for Firebase App Check (com.google.firebase:firebase-appcheck), which the registry does
 * not serve: only the members the app calls. See FirebaseAppCheck.
 */
package com.google.firebase.appcheck;

/** Names the attestation provider (Play Integrity) App Check uses. */
public interface AppCheckProviderFactory {
}
