/*
 * Converts GetCustomerQuery.MaxSharedCoverSheets between JSON and its object form, using a
 * required int "value" and a required boolean "infinity". The read loop matches each name against
 * responseNames, storing the latest value for each, and a missing field stops parsing with an
 * Assertions error. Writing emits "value", hands the int and the "infinity" name to a shared
 * helper, then writes the Boolean. The adapter is stateless and exposed as one shared instance.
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

public final class GetCustomerQuery_ResponseAdapter$MaxSharedCoverSheets implements Adapter<GetCustomerQuery.MaxSharedCoverSheets> {
    public static final GetCustomerQuery_ResponseAdapter$MaxSharedCoverSheets instance = new GetCustomerQuery_ResponseAdapter$MaxSharedCoverSheets();

    public static final List<String> responseNames;

    static {
        // These two names supply the 0 and 1 indices used in fromJson; a new field needs both a
        // list entry and a matching branch.
        responseNames = CollectionsKt.listOf(new String[]{"value", "infinity"});
    }

    @Override
    public GetCustomerQuery.MaxSharedCoverSheets fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer value = null;
        Boolean infinity = null;
        // Field order in the input does not matter; a duplicated key leaves only its last value,
        // and any other index ends the loop.
        while (true) {
            final int index = reader.selectName(GetCustomerQuery_ResponseAdapter$MaxSharedCoverSheets.responseNames);
            if (index == 0) {
                value = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                infinity = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        if (value == null) {
            Assertions.missingField(reader, "value");
            throw new KotlinNothingValueException();
        }
        final int intValue = value;
        // Reached only after "value" is confirmed; missingField does not return, so the throw just
        // closes the branch for the compiler.
        if (infinity == null) {
            Assertions.missingField(reader, "infinity");
            throw new KotlinNothingValueException();
        }
        final boolean booleanValue = infinity;
        return new GetCustomerQuery.MaxSharedCoverSheets(intValue, booleanValue);
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final GetCustomerQuery.MaxSharedCoverSheets maxSharedCoverSheets) throws IOException {
        writer.name("value");
        // Must directly follow the helper call, which was given "infinity" as the following name,
        // so the Boolean lands under that key.
        GeneralUtils.writeIntAdapter(maxSharedCoverSheets.getValue(), Adapters.IntAdapter, writer, customScalarAdapters, "infinity");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, maxSharedCoverSheets.getInfinity());
    }
}
