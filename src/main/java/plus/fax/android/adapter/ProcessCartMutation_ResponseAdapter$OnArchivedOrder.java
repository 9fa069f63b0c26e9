/*
 * Reads and writes the ArchivedOrder inline fragment of the cartProcess object through static read
 * and write methods, which the CartProcess adapter calls without creating an instance. read takes
 * __typename, rewinds and reads the same object again as an OrderFragment. write emits __typename
 * followed by the fragment's fields.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.ProcessCartMutation;
import plus.fax.android.fragment.OrderFragment;
import plus.fax.android.fragment.OrderFragmentImpl_ResponseAdapter$OrderFragment;

public abstract class ProcessCartMutation_ResponseAdapter$OnArchivedOrder implements Adapter<ProcessCartMutation.OnArchivedOrder> {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    public static ProcessCartMutation.OnArchivedOrder read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The __typename loop has already moved past the object's fields, so rewinding lets the
        // OrderFragment reader see the object from its start.
        reader.rewind();
        OrderFragment orderFragment = OrderFragmentImpl_ResponseAdapter$OrderFragment.read(reader, customScalarAdapters);
        // The OrderFragment is read before __typename is checked. If __typename is missing, that
        // read still happens before missingField throws.
        if (str != null) {
            return new ProcessCartMutation.OnArchivedOrder(str, orderFragment);
        }
        Assertions.missingField(reader, "__typename");
        throw null;
    }

    public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ProcessCartMutation.OnArchivedOrder onArchivedOrder) throws IOException {
        jsonWriter.name("__typename");
        Adapter<String> stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter, customScalarAdapters, onArchivedOrder.get__typename());
        OrderFragmentImpl_ResponseAdapter$OrderFragment.write(jsonWriter, customScalarAdapters, onArchivedOrder.getOrderFragment());
    }
}
