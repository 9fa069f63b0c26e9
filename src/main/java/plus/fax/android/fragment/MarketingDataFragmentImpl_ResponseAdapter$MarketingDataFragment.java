/*
 * Reads and writes the marketing data fragment as a flat JSON object of name, price and
 * __typename. read gathers the three values in whatever order the object lists them, then requires
 * every one before building the immutable fragment. write emits them back in the order of
 * fieldNames. Both methods are static because the abstract class has no instance of its own.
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

public abstract class MarketingDataFragmentImpl_ResponseAdapter$MarketingDataFragment implements Adapter<MarketingDataFragment> {
    public static final List fieldNames;
    
    static {
        // Positions 0, 1 and 2 here are exactly the indexes tested in read.
        fieldNames = CollectionsKt.listOf(new String[]{"name", "price", "__typename"});
    }
    
    /**
     * The nested ifs dispatch on the index: 0 reads name, 1 reads price, 2 reads __typename, and
     * anything else ends the loop. A repeated key overwrites the earlier value.
     */
    public static MarketingDataFragment read(final JsonReader jsonReader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String name = null;
        Double price = null;
        String typename = null;
        while (true) {
            final int index = jsonReader.selectName(MarketingDataFragmentImpl_ResponseAdapter$MarketingDataFragment.fieldNames);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        break;
                    }
                    typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                }
                else {
                    price = Adapters.DoubleAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            }
            else {
                name = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // Required checks run name, then price, then __typename. The first missing one is reported
        // and stops the read.
        if (name == null) {
            Assertions.missingField(jsonReader, "name");
            throw null;
        }
        if (price == null) {
            Assertions.missingField(jsonReader, "price");
            throw null;
        }
        // price is unboxed only after its null check has passed.
        final double doubleValue = price;
        if (typename != null) {
            return new MarketingDataFragment(name, doubleValue, typename);
        }
        Assertions.missingField(jsonReader, "__typename");
        throw null;
    }
    
    /**
     * Reads the fragment's fields directly. The getClass calls throw NullPointerException for a
     * null writer, adapter set or fragment before any output begins.
     */
    public static void write(final JsonWriter jsonWriter, final CustomScalarAdapters customScalarAdapters, final MarketingDataFragment marketingDataFragment) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        marketingDataFragment.getClass();
        jsonWriter.name("name");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, marketingDataFragment.name);
        jsonWriter.name("price");
        Adapters.DoubleAdapter.toJson(jsonWriter, customScalarAdapters, marketingDataFragment.price);
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, marketingDataFragment.__typename);
    }
}
