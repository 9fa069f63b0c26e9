/*
 * Stand-in for the Google Places SDK (com.google.android.libraries.places:places). The registry
 * serves only 6.x, whose classes carry Kotlin 2.4 metadata that this build's Kotlin (2.2) cannot
 * read. The Places service cannot be reached here: every request fails, and the app follows
 * its own path for a failed search. Only the members the app calls.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private Places() {
    }

    /** A client whose requests all fail: the Places service can't be had here. */
    public static PlacesClient createClient(Context context) {
        return request -> Tasks.forException(new IllegalStateException("Google Places is not available"));
    }
}
