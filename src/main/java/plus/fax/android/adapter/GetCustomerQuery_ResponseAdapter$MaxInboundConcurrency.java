/*
 * Serializes GetCustomerQuery.MaxInboundConcurrency as a JSON object body holding an int "value"
 * and a boolean "infinity". fromJson loops over the reader's names, keeping the latest read for
 * each known one, then rejects the input if either field never appeared. toJson writes "value",
 * hands the int and the following name to a shared helper, and finishes with the Boolean. There is
 * no per-call state, hence the single instance.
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

public final class GetCustomerQuery_ResponseAdapter$MaxInboundConcurrency implements Adapter<GetCustomerQuery.MaxInboundConcurrency> {
    public static final GetCustomerQuery_ResponseAdapter$MaxInboundConcurrency instance = new GetCustomerQuery_ResponseAdapter$MaxInboundConcurrency();

    public static final List<String> responseNames;

    static {
        // Indices 0 and 1 from selectName map to "value" and "infinity" respectively because of
        // this ordering.
        responseNames = CollectionsKt.listOf(new String[]{"value", "infinity"});
    }

    @Override
    public GetCustomerQuery.MaxInboundConcurrency fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer value = null;
        Boolean infinity = null;
        // Example: {"value":3,"infinity":true} sets value to 3 and infinity to true, and the next
        // selectName result outside 0 and 1 exits the loop.
        while (true) {
            final int index = reader.selectName(GetCustomerQuery_ResponseAdapter$MaxInboundConcurrency.responseNames);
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
        // Checked only after "value" passes, so when both fields are missing the error names
        // "value" first.
        if (infinity == null) {
            Assertions.missingField(reader, "infinity");
            throw new KotlinNothingValueException();
        }
        final boolean booleanValue = infinity;
        return new GetCustomerQuery.MaxInboundConcurrency(intValue, booleanValue);
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final GetCustomerQuery.MaxInboundConcurrency maxInboundConcurrency) throws IOException {
        writer.name("value");
        // Passing "infinity" into the helper ties the next field name to this call, so the Boolean
        // write must stay right after it.
        GeneralUtils.writeIntAdapter(maxInboundConcurrency.getValue(), Adapters.IntAdapter, writer, customScalarAdapters, "infinity");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, maxInboundConcurrency.getInfinity());
    }
}
