/*
 * Stand-in for the Google Places SDK (com.google.android.libraries.places:places). The registry
 * serves only 6.x, whose classes carry Kotlin 2.4 metadata that this build's Kotlin (2.2) cannot
 * read. The service here knows only the places that a test added (Places.addPlace). Only the
 * members the app calls, and the test's hook.
 */
package com.google.android.libraries.places.api.net;

import java.util.ArrayList;
import java.util.List;

public final class FindAutocompletePredictionsRequest {

    private final String query;
    private final String regionCode;
    private final List<String> countries;
    private final List<String> typesFilter;

    private FindAutocompletePredictionsRequest(Builder b) {
        query = b.query;
        regionCode = b.regionCode;
        countries = b.countries;
        typesFilter = b.typesFilter;
    }

    public String getQuery() {
        return query;
    }

    public List<String> getCountries() {
        return countries;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String query;
        private String regionCode;
        private List<String> countries = new ArrayList<>();
        private List<String> typesFilter = new ArrayList<>();

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setRegionCode(String regionCode) {
            this.regionCode = regionCode;
            return this;
        }

        public Builder setCountries(List<String> countries) {
            this.countries = countries;
            return this;
        }

        public Builder setTypesFilter(List<String> typesFilter) {
            this.typesFilter = typesFilter;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
