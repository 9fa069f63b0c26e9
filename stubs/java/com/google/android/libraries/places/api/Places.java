/*
 * Stand-in for the Google Places SDK (com.google.android.libraries.places:places). The registry
 * serves only 6.x, whose classes carry Kotlin 2.4 metadata that this build's Kotlin (2.2) cannot
 * read. The service here knows only the places that a test added (Places.addPlace). Only the
 * members the app calls, and the test's hook.
 */
package com.google.android.libraries.places.api;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.CharacterStyle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Places {

    private static final List<Place> places = new CopyOnWriteArrayList<>();

    private Places() {
    }

    /** Test hook (tests only): the service knows this place from now on. */
    public static void addPlace(Place place) {
        places.add(place);
    }

    /** Test hook (tests only): the service forgets the places added. */
    public static void forgetPlaces() {
        places.clear();
    }

    /**
     * A client of the places held: autocomplete answers those whose name or address contains the
     * query (ignoring case) in one of the request's countries (any, when it names none); fetching
     * answers with the place of the id, or fails for an unknown id.
     */
    public static PlacesClient createClient(Context context) {
        return new PlacesClient() {
            @Override
            public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
                String query = request.getQuery().toLowerCase(Locale.ROOT);
                List<AutocompletePrediction> found = new ArrayList<>();
                for (Place place : places) {
                    String text = (place.getDisplayName() + "\n" + place.getFormattedAddress()).toLowerCase(Locale.ROOT);
                    if (text.contains(query) && (request.getCountries().isEmpty() || inCountries(place, request.getCountries())))
                        found.add(prediction(place));
                }
                return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(found));
            }

            @Override
            public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
                for (Place place : places)
                    if (place.getId().equals(request.getPlaceId())) return Tasks.forResult(FetchPlaceResponse.newInstance(place));
                return Tasks.forException(new IllegalArgumentException("NOT_FOUND: no place " + request.getPlaceId()));
            }
        };
    }

    /** Whether the place's country (its "country" component's short name) is one of the codes. */
    private static boolean inCountries(Place place, List<String> countries) {
        for (AddressComponent component : place.getAddressComponents().asList())
            if (component.getTypes().contains("country"))
                for (String code : countries)
                    if (code.equalsIgnoreCase(component.getShortName())) return true;
        return false;
    }

    /** The place as a prediction: its name first, the rest of its address second. */
    private static AutocompletePrediction prediction(Place place) {
        String primary = place.getDisplayName();
        String full = place.getFormattedAddress();
        String secondary = full.startsWith(primary + ", ") ? full.substring(primary.length() + 2) : full;
        return new AutocompletePrediction() {
            @Override
            public String getPlaceId() {
                return place.getId();
            }

            @Override
            public SpannableString getPrimaryText(CharacterStyle matchStyle) {
                return new SpannableString(primary);
            }

            @Override
            public SpannableString getSecondaryText(CharacterStyle matchStyle) {
                return new SpannableString(secondary);
            }

            @Override
            public SpannableString getFullText(CharacterStyle matchStyle) {
                return new SpannableString(full);
            }
        };
    }
}
