/*
 * Converts a seat allowance object between JSON and its model: an integer count, an infinity flag
 * and __typename. fromJson gathers the three fields in any order, then requires all of them before
 * building the Seats value. toJson emits them back under the same names. The cart item adapter
 * reaches it through the shared INSTANCE.
 */
package plus.fax.android.fragment;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.GeneralUtils;

public final class FaxPlusPlanCartItemFragmentImpl_ResponseAdapter$Seats implements Adapter<FaxPlusPlanCartItemFragment.Seats> {
    public static final FaxPlusPlanCartItemFragmentImpl_ResponseAdapter$Seats INSTANCE;
    public static final List fieldNames;
    
    static {
        INSTANCE = new FaxPlusPlanCartItemFragmentImpl_ResponseAdapter$Seats();
        fieldNames = CollectionsKt.listOf(new String[]{"value", "infinity", "__typename"});
    }
    
    @Override
    public final FaxPlusPlanCartItemFragment.Seats fromJson(final JsonReader jsonReader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Integer value = null;
        Boolean infinity = null;
        String typename = null;
        while (true) {
            switch (jsonReader.selectName(FaxPlusPlanCartItemFragmentImpl_ResponseAdapter$Seats.fieldNames)) {
                default: {
                    // Checks go value, infinity, then __typename, so an object lacking both value
                    // and infinity reports "value".
                    if (value == null) {
                        Assertions.missingField(jsonReader, "value");
                        throw null;
                    }
                    // Unboxing follows each null check, so a missing field never surfaces as a
                    // NullPointerException.
                    final int intValue = value;
                    if (infinity == null) {
                        Assertions.missingField(jsonReader, "infinity");
                        throw null;
                    }
                    final boolean booleanValue = infinity;
                    if (typename != null) {
                        // The constructor takes the count, then the type name, then the flag,
                        // which is not the order of fieldNames.
                        return new FaxPlusPlanCartItemFragment.Seats(intValue, typename, booleanValue);
                    }
                    Assertions.missingField(jsonReader, "__typename");
                    throw null;
                }
                case 2: {
                    typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                }
                case 1: {
                    infinity = Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                }
                case 0: {
                    value = Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                }
            }
        }
    }
    
    @Override
    public final void toJson(final JsonWriter jsonWriter, final CustomScalarAdapters customScalarAdapters, final FaxPlusPlanCartItemFragment.Seats value) throws IOException {
        final FaxPlusPlanCartItemFragment.Seats seats = value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        seats.getClass();
        jsonWriter.name("value");
        // No name call for "infinity" appears in this method. That name is handed to the helper
        // together with the seat count and the int adapter, just before the flag is written.
        GeneralUtils.writeIntAdapter(seats.getValue(), Adapters.IntAdapter, jsonWriter, customScalarAdapters, "infinity");
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, seats.getInfinity());
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, seats.get__typename());
    }
}
