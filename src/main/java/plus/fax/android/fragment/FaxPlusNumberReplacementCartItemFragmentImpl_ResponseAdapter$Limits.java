/*
 * Reads and writes the limits sub-object of a replacement cart item as
 * FaxPlusNumberReplacementCartItemFragment.Limits. fromJson assigns cids, minAmount and maxAmount
 * as they appear and returns from inside the loop once the reader gives an index outside the four
 * names. toJson emits the same four names in list order. The replacement cart item parser wraps
 * INSTANCE for its limits field.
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

public final class FaxPlusNumberReplacementCartItemFragmentImpl_ResponseAdapter$Limits implements Adapter<FaxPlusNumberReplacementCartItemFragment.Limits> {
    /**
     * A shared instance that holds no state; the private constructor leaves it as the only one.
     */
    public static final FaxPlusNumberReplacementCartItemFragmentImpl_ResponseAdapter$Limits INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        FaxPlusNumberReplacementCartItemFragmentImpl_ResponseAdapter$Limits limits = new FaxPlusNumberReplacementCartItemFragmentImpl_ResponseAdapter$Limits();
        INSTANCE = limits;
        RESPONSE_NAMES = CollectionsKt.listOf(
                new String[]{"cids", "minAmount", "maxAmount", "__typename"}
        );
    }

    private FaxPlusNumberReplacementCartItemFragmentImpl_ResponseAdapter$Limits() {
    }

    @Override
    public FaxPlusNumberReplacementCartItemFragment.Limits fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // num holds minAmount and num2 holds maxAmount. Both are read with NullableIntAdapter, so
        // a JSON null is accepted and kept as null.
        Integer num = null;
        Integer num2 = null;
        String str = null;
        List list = null;
        while (true) {
            // The nested if chain dispatches on this index: 0 is cids, 1 is minAmount, 2 is
            // maxAmount and 3 is __typename. Any other value ends reading.
            int nameIndex = reader.selectName(RESPONSE_NAMES);
            if (nameIndex == 0) {
                list = (List) new NullableAdapter(new ListAdapter(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters);
            } else if (nameIndex != 1) {
                if (nameIndex != 2) {
                    if (nameIndex != 3) {
                        // Only __typename must be present. For example,
                        // {"minAmount":5,"__typename":"X"} yields a Limits with null cids,
                        // minAmount 5 and null maxAmount.
                        if (str == null) {
                            Assertions.missingField(reader, "__typename");
                            throw null;
                        }
                        return new FaxPlusNumberReplacementCartItemFragment.Limits(list, num, num2, str);
                    }
                    // A repeated __typename key overwrites the earlier value, as every branch here
                    // simply assigns.
                    str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    num2 = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                num = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FaxPlusNumberReplacementCartItemFragment.Limits value) throws IOException {
        // Only the four name/value pairs are written, and the object braces are left to the
        // surrounding writer. A null list or amount goes through the nullable adapters.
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
