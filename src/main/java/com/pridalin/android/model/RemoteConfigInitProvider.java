/*
 * Runs when the process starts, before Application code, to set up Firebase, set analytics consent
 * and start Remote Config. onCreate makes sure a default FirebaseApp exists. It then picks a
 * country code and sets all four consent types to denied if that country is in ConsentPolicy's
 * list, or to granted otherwise. Last, it applies the fetch interval and hands completion to
 * RemoteConfigCompleteListener. The data methods expose nothing.
 */
package com.pridalin.android.model;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.pridalin.android.model.consent.ConsentPolicy;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import io.sentry.android.core.performance.AppStartMetrics;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import plus.fax.android.R;

import timber.log.Timber;

import unnamed.RemoteConfigCompleteListener;

/**
 * Very early initializer for Firebase Remote Config.
 */
public final class RemoteConfigInitProvider extends ContentProvider {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final boolean onCreate() {
        // Opens the start-up timing span; each of the three returns below first calls
        // onContentProviderPostCreate, so the span always closes.
        AppStartMetrics.onContentProviderCreate(this);
        final Context ctx = getContext();
        if (ctx == null) {
            AppStartMetrics.onContentProviderPostCreate(this);

            // Without a context nothing can be set up, so returning false reports the provider as
            // not started.
            return false;
        }

        Timber.d("RemoteConfigInitProvider: Initializing RemoteConfig early");

        try {
            // getInstance throws IllegalStateException when no default app exists yet, which sends
            // control into the initialization branch.
            FirebaseApp.getInstance();
            Timber.d("RemoteConfigInitProvider: Firebase already initialized");
        } catch (IllegalStateException e) {
            try {
                FirebaseApp.initializeApp(ctx);
                Timber.d("RemoteConfigInitProvider: Firebase initialized successfully");
            } catch (Exception e1) {
                Timber.e(e1, "RemoteConfigInitProvider: Failed to initialize Firebase");

                AppStartMetrics.onContentProviderPostCreate(this);
                // Consent and Remote Config both need a FirebaseApp, so a failed init stops here.
                return false;
            }
        }

        // Stays null when the telephony service is missing, is not a TelephonyManager, or throws.
        String simCountryIso = null;
        try {
            final Object simService = ctx.getSystemService(Context.TELEPHONY_SERVICE);
            final TelephonyManager simManager = simService instanceof TelephonyManager
                    ? (TelephonyManager) simService
                    : null;
            if (simManager != null) {
                simCountryIso = simManager.getSimCountryIso();
            }
        } catch (final Exception ignored) {
        }

        String networkCountryIso = null;
        try {
            // This cast is not checked; a null service or failed cast throws and is swallowed,
            // which leaves networkCountryIso null.
            final TelephonyManager networkManager =
                    (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            networkCountryIso = networkManager.getNetworkCountryIso();
        } catch (final Exception ignored) {
        }

        // Array order sets priority: network country first, then SIM, then the device locale.
        final String[] countryCandidates =
                new String[]{networkCountryIso, simCountryIso, Locale.getDefault().getCountry()};
        String resolvedCountryIso = null;
        final Iterator it = ((Iterable) CollectionsKt.listOf(countryCandidates)).iterator();

        // First non-blank candidate, trimmed and upper-cased.
        while (true) {
            if (it.hasNext()) {
                final Object element = it.next();

                final String s = (String) element;
                String captured;
                if (s != null) {
                    final String trimmed = StringsKt.trim((CharSequence) s).toString();
                    java.util.Locale locale;
                    if (trimmed != null) {
                        locale = Locale.ROOT;
                        captured = trimmed.toUpperCase(locale);
                    } else {
                        captured = "";
                    }
                } else {
                    captured = "";
                }

                // Null or blank candidates continue to the next one, and an exhausted iterator
                // leaves resolvedCountryIso null. Example: network " ", SIM " de " gives "DE".
                if (!(captured.length() > 0)) continue;

                resolvedCountryIso = captured;
                break;
            }
            break;
        }

        // When no country resolves, consent is treated as not required, so all signals are
        // granted.
        final boolean requiresConsent = (resolvedCountryIso == null) ? false : ConsentPolicy.consentRequiredCountries.contains(resolvedCountryIso);

        final FirebaseAnalytics.ConsentStatus consentValue = requiresConsent
                ? FirebaseAnalytics.ConsentStatus.DENIED
                : FirebaseAnalytics.ConsentStatus.GRANTED;

        final Map consentSignals = MapsKt.mapOf(new Pair[]{
                new Pair<>(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, consentValue),
                new Pair<>(FirebaseAnalytics.ConsentType.AD_STORAGE, consentValue),
                new Pair<>(FirebaseAnalytics.ConsentType.AD_USER_DATA, consentValue),
                new Pair<>(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, consentValue)
        });

        Timber.d("Consent: requiresConsent=" + requiresConsent + " signals=" + consentSignals);
        FirebaseAnalytics.getInstance(ctx).setConsent(consentSignals);

        final FirebaseRemoteConfig rc = FirebaseRemoteConfig.getInstance();

        // The minimum fetch interval, in seconds, comes from an integer resource.
        final FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(
                        ctx.getResources().getInteger(R.integer.remote_config_fetch_seconds)
                )
                .build();
        // Applying settings is asynchronous; the listener gets the Remote Config instance, this
        // provider and the context, and runs when the settings task completes.
        rc.setConfigSettingsAsync(settings)
                .addOnCompleteListener(new RemoteConfigCompleteListener(rc, this, ctx));

        AppStartMetrics.onContentProviderPostCreate(this);

        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // query, getType and insert return null, and delete and update report zero rows.
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
