/*
 * Converts the limits sub-object of a number cart item between JSON and
 * FaxPlusNumberCartItemFragment.Limits. fromJson stores cids, minAmount and maxAmount as they
 * appear and stops at the first index outside the four names. toJson writes the same four names
 * back in list order. The static block builds the single INSTANCE, which the cart item parser
 * wraps for its limits field.
 */
package plus.fax.android.fragment;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FaxPlusNumberCartItemFragmentImpl_ResponseAdapter$Limits implements Adapter<FaxPlusNumberCartItemFragment.Limits> {
    /**
     * The only instance, because the constructor is private. The adapter keeps no per-call state,
     * so this one object serves every parse.
     */
    public static final FaxPlusNumberCartItemFragmentImpl_ResponseAdapter$Limits INSTANCE;
    public static final List<String> RESPONSE_NAMES;


    static {
        FaxPlusNumberCartItemFragmentImpl_ResponseAdapter$Limits limits = new FaxPlusNumberCartItemFragmentImpl_ResponseAdapter$Limits();
        INSTANCE = limits;
        RESPONSE_NAMES = CollectionsKt.listOf(
                new String[]{"cids", "minAmount", "maxAmount", "__typename"});
    }

    private FaxPlusNumberCartItemFragmentImpl_ResponseAdapter$Limits() {
    }

    @Override
    public FaxPlusNumberCartItemFragment.Limits fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List list = null;
        Integer num = null;
        Integer num2 = null;
        String typename = null;

        while (true) {
            // Index 0 reads cids, 1 reads minAmount, 2 reads maxAmount and 3 reads __typename. Any
            // other index breaks out to the __typename check.
            int nameIndex = reader.selectName(RESPONSE_NAMES);
            if (nameIndex != 0) {
                if (nameIndex != 1) {
                    if (nameIndex != 2) {
                        if (nameIndex != 3) {
                            break;
                        }

                        typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        continue;
                    }

                    num2 = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }

                num = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }

            // cids may be null or a list in which each element is decoded by StringAdapter.
            list = (List) new NullableAdapter(new ListAdapter(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters);
        }

        // __typename is the only required field here. For example, {"__typename":"X"} alone yields
        // a Limits with null cids, null minAmount and null maxAmount.
        if (typename != null) {
            return new FaxPlusNumberCartItemFragment.Limits(list, num, num2, typename);
        } else {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FaxPlusNumberCartItemFragment.Limits value) throws IOException {
        // Only name/value pairs are written, with no beginObject or endObject, so the enclosing
        // object is opened and closed outside this method. Null cids or amounts go through their
        // nullable adapters.
        writer.name("cids");
        new NullableAdapter(new ListAdapter(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.getCids());
        writer.name("minAmount");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getMinAmount());
        writer.name("maxAmount");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getMaxAmount());
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
    }
}
