/*
 * Reads and writes the cartSet object as its __typename plus a CartFragment whose fields sit in
 * the same JSON object. fromJson makes two passes. The first picks out __typename, then the reader
 * is rewound and the fragment adapter reads the whole object again. The rewind depends on the
 * reader being buffered, which the Data adapter arranges with a buffered ObjectAdapter.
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

import plus.fax.android.SetCartMutation;
import plus.fax.android.fragment.CartFragment;
import plus.fax.android.fragment.CartFragmentImpl_ResponseAdapter$CartFragment;

public final class SetCartMutation_ResponseAdapter$CartSet implements Adapter<SetCartMutation.CartSet> {
    public static final SetCartMutation_ResponseAdapter$CartSet INSTANCE = new SetCartMutation_ResponseAdapter$CartSet();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    // com.apollographql.apollo.api.Adapter
    public SetCartMutation.CartSet fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // The first pass keeps only __typename and reads no other field.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // Rewinding returns to the start of the object, so the fragment adapter sees every field,
        // including those passed over above.
        jsonReader.rewind();
        CartFragment read = CartFragmentImpl_ResponseAdapter$CartFragment.read(jsonReader, customScalarAdapters);
        // The typename check comes after the fragment read. A fragment error is therefore raised
        // before a missing __typename is reported.
        if (str != null) {
            return new SetCartMutation.CartSet(str, read);
        }
        Assertions.missingField(jsonReader, "__typename");
        throw null;
    }

    @Override
    // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, SetCartMutation.CartSet cartSet) throws IOException {
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, cartSet.get__typename());
        // The fragment's fields are written into the same object right after __typename, without
        // nesting, which mirrors how they are read.
        CartFragmentImpl_ResponseAdapter$CartFragment.write(jsonWriter, customScalarAdapters, cartSet.getCartFragment());
    }
}
