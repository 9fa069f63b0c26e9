/*
 * Handles JSON for GetCustomerQuery.MaxPagesPerFax, an int "value" paired with a boolean
 * "infinity". Deserialization reads fields by their position in responseNames, keeps the last
 * occurrence of each, and refuses to build the object unless both were seen. Serialization writes
 * "value", passes the int and the next name to a shared helper, then writes the Boolean. A single
 * stateless instance is shared.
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

public final class GetCustomerQuery_ResponseAdapter$MaxPagesPerFax implements Adapter<GetCustomerQuery.MaxPagesPerFax> {
    public static final GetCustomerQuery_ResponseAdapter$MaxPagesPerFax instance = new GetCustomerQuery_ResponseAdapter$MaxPagesPerFax();

    public static final List<String> responseNames;

    static {
        // Swapping these entries would route ints to the Boolean adapter and the reverse, since
        // fromJson branches on index alone.
        responseNames = CollectionsKt.listOf(new String[]{"value", "infinity"});
    }

    @Override
    public GetCustomerQuery.MaxPagesPerFax fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer value = null;
        Boolean infinity = null;
        // Loops until selectName returns something other than a listed index; repeated keys keep
        // only their last value.
        while (true) {
            final int index = reader.selectName(GetCustomerQuery_ResponseAdapter$MaxPagesPerFax.responseNames);
            if (index == 0) {
                value = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                infinity = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // Missing "value" is reported before "infinity" is checked; missingField does not return,
        // so the throw only ends the branch for the compiler.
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
        return new GetCustomerQuery.MaxPagesPerFax(intValue, booleanValue);
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final GetCustomerQuery.MaxPagesPerFax maxPagesPerFax) throws IOException {
        writer.name("value");
        // Relies on the helper having taken "infinity" as the next name; moving this call would
        // break the field order.
        GeneralUtils.writeIntAdapter(maxPagesPerFax.getValue(), Adapters.IntAdapter, writer, customScalarAdapters, "infinity");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, maxPagesPerFax.getInfinity());
    }
}
