/*
 * Turns JSON into a GetCustomerQuery.MaxNumbers and back, using two required fields: "value" as an
 * int and "infinity" as a boolean. The reader loop fills local holders from whichever listed names
 * appear, then each holder is checked for null before unboxing into the constructor. The writer
 * emits the fields in the same fixed order, and one shared stateless instance is used.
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

public final class GetCustomerQuery_ResponseAdapter$MaxNumbers implements Adapter<GetCustomerQuery.MaxNumbers> {
    public static final GetCustomerQuery_ResponseAdapter$MaxNumbers instance = new GetCustomerQuery_ResponseAdapter$MaxNumbers();

    public static final List<String> responseNames;

    static {
        // Branch indices in fromJson depend on this exact order of names.
        responseNames = CollectionsKt.listOf(new String[]{"value", "infinity"});
    }

    @Override
    public GetCustomerQuery.MaxNumbers fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer value = null;
        Boolean infinity = null;
        // Names may arrive in either order; duplicates overwrite, and a result other than 0 or 1
        // stops reading.
        while (true) {
            final int index = reader.selectName(GetCustomerQuery_ResponseAdapter$MaxNumbers.responseNames);
            if (index == 0) {
                value = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                infinity = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // A null holder means the field never appeared; missingField does not return, and the
        // check also protects the int unboxing that follows.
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
        return new GetCustomerQuery.MaxNumbers(intValue, booleanValue);
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final GetCustomerQuery.MaxNumbers maxNumbers) throws IOException {
        writer.name("value");
        // Writes "value" first and lets the helper carry the "infinity" name, so the Boolean value
        // written here lands under that name.
        GeneralUtils.writeIntAdapter(maxNumbers.getValue(), Adapters.IntAdapter, writer, customScalarAdapters, "infinity");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, maxNumbers.getInfinity());
    }
}
