/*
 * Stand-in for Google's Instant Apps library (com.google.android.instantapps:instantapps), a
 * run-time dependency of Stripe's payments-core that the registry does not serve. Only the member
 * that Stripe calls: whether the app runs as an instant app, as the platform's PackageManager
 * tells it (Android 8.0 on; before that there are no platform instant apps).
 */
package com.google.android.instantapps;

import android.content.Context;
import android.os.Build;

public final class InstantApps {
    private InstantApps() {
    }

    public static boolean isInstantApp(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }
}
