package com.pridalin.android.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's client credentials and SDK keys: the X-Client-Id / X-Client-Secret (and
 * x-zang-client-id) headers of the REST and GraphQL clients, Stripe's publishable key, PayPal's
 * authorization, Sentry's DSN and the Box client. In the product they come from its native
 * library; here they are settings read in one place, the class-path file api-keys.properties
 * beside this class. A key that is missing or empty there reads as null.
 */
public final class APIKeyLibrary {

    private static Properties keys;

    private APIKeyLibrary() {
    }

    private static synchronized String get(String name) {
        if (keys == null) {
            Properties loaded = new Properties();
            try (InputStream in = APIKeyLibrary.class.getResourceAsStream("api-keys.properties")) {
                if (in != null) {
                    loaded.load(in);
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read api-keys.properties", e);
            }
            keys = loaded;
        }
        String value = keys.getProperty(name);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    public static String getApiId() {
        return get("api_id");
    }

    public static String getApiSecret() {
        return get("api_secret");
    }

    public static String getStripePublishableKey() {
        return get("stripe_publishable_key");
    }

    public static String getPayPalAPIKey() {
        return get("paypal_api_key");
    }

    /** An empty DSN (not null, which Sentry refuses) when none is set: Sentry stays off. */
    public static String getSentryDSN() {
        String dsn = get("sentry_dsn");
        return dsn == null ? "" : dsn;
    }

    public static String getBoxClientId() {
        return get("box_client_id");
    }

    public static String getBoxClientSecret() {
        return get("box_client_secret");
    }
}
