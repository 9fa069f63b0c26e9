/*
 * Reads and writes the Cart inline fragment of cartProcess, following the same pattern as the
 * archived-order fragment but with CartFragment. read picks up __typename, rewinds and reads the
 * whole object as a CartFragment, and write puts __typename before the fragment's fields. The
 * static methods are called from the CartProcess adapter.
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
import plus.fax.android.fragment.CartFragment;
import plus.fax.android.fragment.CartFragmentImpl_ResponseAdapter$CartFragment;

public abstract class ProcessCartMutation_ResponseAdapter$OnCart implements Adapter<ProcessCartMutation.OnCart> {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    public static ProcessCartMutation.OnCart read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The rewind is needed because the loop above consumed the object, so the CartFragment
        // reader starts again from the first field.
        reader.rewind();
        CartFragment cartFragment = CartFragmentImpl_ResponseAdapter$CartFragment.read(reader, customScalarAdapters);
        // __typename is required here even though CartProcess already read it. If it is missing,
        // missingField runs after the CartFragment read.
        if (str != null) {
            return new ProcessCartMutation.OnCart(str, cartFragment);
        }
        Assertions.missingField(reader, "__typename");
        throw null;
    }

    public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ProcessCartMutation.OnCart onCart) throws IOException {
        jsonWriter.name("__typename");
        Adapter<String> stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter, customScalarAdapters, onCart.get__typename());
        CartFragmentImpl_ResponseAdapter$CartFragment.write(jsonWriter, customScalarAdapters, onCart.getCartFragment());
    }
}
