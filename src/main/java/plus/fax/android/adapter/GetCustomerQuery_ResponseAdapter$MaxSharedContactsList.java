/*
 * Reads and writes GetCustomerQuery.MaxSharedContactsList as JSON made of an int "value" and a
 * boolean "infinity". fromJson takes fields from the open object in whatever order they come,
 * stores them in nullable holders, and raises a missing-field error before unboxing if either is
 * absent. toJson writes the pair back in list order through a shared helper and the Boolean
 * adapter. Since nothing is stored per call, one static instance serves everyone.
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

public final class GetCustomerQuery_ResponseAdapter$MaxSharedContactsList implements Adapter<GetCustomerQuery.MaxSharedContactsList> {
    public static final GetCustomerQuery_ResponseAdapter$MaxSharedContactsList instance = new GetCustomerQuery_ResponseAdapter$MaxSharedContactsList();

    public static final List<String> responseNames;

    static {
        // The index returned by selectName is a position in this list, so this order must match
        // the branches in fromJson.
        responseNames = CollectionsKt.listOf(new String[]{"value", "infinity"});
    }

    @Override
    public GetCustomerQuery.MaxSharedContactsList fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer value = null;
        Boolean infinity = null;
        // Example: {"value":12,"infinity":false} sets value 12, then infinity false, then exits,
        // producing (12, false).
        while (true) {
            final int index = reader.selectName(GetCustomerQuery_ResponseAdapter$MaxSharedContactsList.responseNames);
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
        // Both fields are mandatory; missingField does not return, and the null check keeps the
        // unboxing below from throwing a NullPointerException.
        if (infinity == null) {
            Assertions.missingField(reader, "infinity");
            throw new KotlinNothingValueException();
        }
        final boolean booleanValue = infinity;
        return new GetCustomerQuery.MaxSharedContactsList(intValue, booleanValue);
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final GetCustomerQuery.MaxSharedContactsList maxSharedContactsList) throws IOException {
        writer.name("value");
        // The next field name is passed into the helper instead of being written here, so the
        // Boolean that follows is paired with "infinity".
        GeneralUtils.writeIntAdapter(maxSharedContactsList.getValue(), Adapters.IntAdapter, writer, customScalarAdapters, "infinity");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, maxSharedContactsList.getInfinity());
    }
}
