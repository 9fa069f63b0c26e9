/*
 * Stand-in for the Google Places SDK (com.google.android.libraries.places:places). The registry
 * serves only 6.x, whose classes carry Kotlin 2.4 metadata that this build's Kotlin (2.2) cannot
 * read. The service here knows only the places that a test added (Places.addPlace). Only the
 * members the app calls, and the test's hook.
 */
package com.google.android.libraries.places.api.model;

import java.util.List;

public abstract class AddressComponents {
    public abstract List<AddressComponent> asList();

    public static AddressComponents newInstance(List<AddressComponent> components) {
        return new AddressComponents() {
            @Override
            public List<AddressComponent> asList() {
                return components;
            }
        };
    }
}
