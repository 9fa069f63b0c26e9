/*
 * Stand-in for the Google Places SDK (com.google.android.libraries.places:places). The registry
 * serves only 6.x, whose classes carry Kotlin 2.4 metadata that this build's Kotlin (2.2) cannot
 * read. The service here knows only the places that a test added (Places.addPlace). Only the
 * members the app calls, and the test's hook.
 */
package com.google.android.libraries.places.api.model;

import java.util.List;

public abstract class AddressComponent {
    public abstract String getName();

    public abstract String getShortName();

    public abstract List<String> getTypes();

    public static Builder builder(String name, List<String> types) {
        return new Builder(name, types);
    }

    public static final class Builder {
        private final String name;
        private final List<String> types;
        private String shortName;

        private Builder(String name, List<String> types) {
            this.name = name;
            this.types = types;
        }

        public Builder setShortName(String shortName) {
            this.shortName = shortName;
            return this;
        }

        public AddressComponent build() {
            String shortName = this.shortName;
            return new AddressComponent() {
                @Override
                public String getName() {
                    return name;
                }

                @Override
                public String getShortName() {
                    return shortName;
                }

                @Override
                public List<String> getTypes() {
                    return types;
                }
            };
        }
    }
}
