/*
 * Stand-in for the Google Places SDK (com.google.android.libraries.places:places). The registry
 * serves only 6.x, whose classes carry Kotlin 2.4 metadata that this build's Kotlin (2.2) cannot
 * read. The Places service cannot be reached here: every request fails, and the app follows
 * its own path for a failed search. Only the members the app calls.
 */
package com.google.android.libraries.places.api.model;

import java.util.List;

public abstract class AddressComponents {
    public abstract List<AddressComponent> asList();
}
