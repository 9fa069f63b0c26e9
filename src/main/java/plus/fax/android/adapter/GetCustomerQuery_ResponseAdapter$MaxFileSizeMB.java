/*
 * Converts a GetCustomerQuery.MaxFileSizeMB to and from JSON as the pair "value" (int) and
 * "infinity" (boolean). fromJson collects both fields from the current object before constructing
 * the result, failing fast on a missing one, and toJson writes them back in the same order. The
 * single static instance is usable from any caller because the adapter holds no fields of its own.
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

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

import plus.fax.android.GetCustomerQuery;

import unnamed.GeneralUtils;

public final class GetCustomerQuery_ResponseAdapter$MaxFileSizeMB implements Adapter<GetCustomerQuery.MaxFileSizeMB> {
    public static final GetCustomerQuery_ResponseAdapter$MaxFileSizeMB instance = new GetCustomerQuery_ResponseAdapter$MaxFileSizeMB();

    public static final List<String> responseNames;

    static {
        // The order here defines the indices 0 and 1 tested in fromJson; reordering the list
        // without swapping those branches would cross-wire the two fields.
        responseNames = CollectionsKt.listOf(new String[]{"value", "infinity"});
    }

    @Override
    public GetCustomerQuery.MaxFileSizeMB fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer value = null;
        Boolean infinity = null;
        // Example: {"infinity":false,"value":20} gives index 1, then 0, then a non-matching
        // result, producing (20, false).
        while (true) {
            final int index = reader.selectName(GetCustomerQuery_ResponseAdapter$MaxFileSizeMB.responseNames);
            if (index == 0) {
                value = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                infinity = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // Both fields are required; Assertions.missingField reports the absent name and does not
        // return, so the throw is never reached.
        if (value == null) {
            Assertions.missingField(reader, "value");
            throw new KotlinNothingValueException();
        }
        final int intValue = value;
        if (infinity == null) {
            Assertions.missingField(reader, "infinity");
            throw new KotlinNothingValueException();
        }
        final boolean booleanValue = infinity;
        return new GetCustomerQuery.MaxFileSizeMB(intValue, booleanValue);
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final GetCustomerQuery.MaxFileSizeMB maxFileSizeMB) throws IOException {
        writer.name("value");
        // The "infinity" name goes to the helper rather than to writer.name here, so the Boolean
        // adapter call below must stay directly after it.
        GeneralUtils.writeIntAdapter(maxFileSizeMB.getValue(), Adapters.IntAdapter, writer, customScalarAdapters, "infinity");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, maxFileSizeMB.getInfinity());
    }
}
