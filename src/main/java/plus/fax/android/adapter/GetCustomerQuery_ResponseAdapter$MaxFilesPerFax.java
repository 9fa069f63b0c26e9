/*
 * Maps a GetCustomerQuery.MaxFilesPerFax to and from JSON with two required fields, an int "value"
 * and a boolean "infinity". Reading walks the open object via selectName, stores each matched
 * field, then checks both were present before building the result. Writing mirrors that layout
 * through a shared helper and the Boolean adapter. One stateless instance is exposed for reuse.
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

public final class GetCustomerQuery_ResponseAdapter$MaxFilesPerFax implements Adapter<GetCustomerQuery.MaxFilesPerFax> {
    public static final GetCustomerQuery_ResponseAdapter$MaxFilesPerFax instance = new GetCustomerQuery_ResponseAdapter$MaxFilesPerFax();

    public static final List<String> responseNames;

    static {
        // The indices selectName yields come from this order, so any added field must be appended
        // and given its own branch in fromJson.
        responseNames = CollectionsKt.listOf(new String[]{"value", "infinity"});
    }

    @Override
    public GetCustomerQuery.MaxFilesPerFax fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer value = null;
        Boolean infinity = null;
        // Each pass reads one listed field; if a key appears twice, the later value is the one
        // kept.
        while (true) {
            final int index = reader.selectName(GetCustomerQuery_ResponseAdapter$MaxFilesPerFax.responseNames);
            if (index == 0) {
                value = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                infinity = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // Reaching here with null means the object lacked "value"; missingField does not return,
        // and the throw exists only so the compiler sees the branch end.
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
        return new GetCustomerQuery.MaxFilesPerFax(intValue, booleanValue);
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final GetCustomerQuery.MaxFilesPerFax maxFilesPerFax) throws IOException {
        writer.name("value");
        // Output order is "value" then "infinity"; the Boolean write relies on the helper having
        // been given "infinity" as the next name.
        GeneralUtils.writeIntAdapter(maxFilesPerFax.getValue(), Adapters.IntAdapter, writer, customScalarAdapters, "infinity");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, maxFilesPerFax.getInfinity());
    }
}
