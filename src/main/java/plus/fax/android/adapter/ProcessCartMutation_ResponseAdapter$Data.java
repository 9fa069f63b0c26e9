/*
 * Converts the top-level data object of ProcessCartMutation, which holds only the optional
 * cartProcess field. fromJson hands the nested object to the CartProcess adapter, and toJson
 * writes it back, or null when it is absent.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.ProcessCartMutation;

import unnamed.CommonUtils;

public final class ProcessCartMutation_ResponseAdapter$Data implements Adapter<ProcessCartMutation.Data> {
    public static final ProcessCartMutation_ResponseAdapter$Data INSTANCE = new ProcessCartMutation_ResponseAdapter$Data();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("cartProcess");

    @Override
    public ProcessCartMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ProcessCartMutation.CartProcess cartProcess = null;
        // Nothing checks cartProcess after the loop, so a response without it gives a Data with a
        // null cartProcess instead of an error.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The true flag makes ObjectAdapter buffer the nested object, which lets CartProcess
            // rewind the reader for each fragment it reads.
            cartProcess = (ProcessCartMutation.CartProcess) CommonUtils.readNullable(new ObjectAdapter<>(ProcessCartMutation_ResponseAdapter$CartProcess.INSTANCE, true), reader, customScalarAdapters);
        }
        return new ProcessCartMutation.Data(cartProcess);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ProcessCartMutation.Data data) throws IOException {
        jsonWriter.name("cartProcess");
        Adapter<ProcessCartMutation.CartProcess> cartProcessAdapter = new ObjectAdapter<>(ProcessCartMutation_ResponseAdapter$CartProcess.INSTANCE, true);
        // Writing uses the same buffered wrapping, and NullableAdapter writes a JSON null when
        // getCartProcess() returns null.
        new NullableAdapter<>(cartProcessAdapter).toJson(jsonWriter, customScalarAdapters, data.getCartProcess());
    }
}
