/*
 * Reads and writes a GetCustomerQuery.MaxFaxRecipients as JSON with an int "value" and a boolean
 * "infinity". fromJson scans an object the caller has already opened and fails if either field is
 * absent, while toJson emits both fields in list order. The adapter keeps no state, so one shared
 * instance serves every call.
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

public final class GetCustomerQuery_ResponseAdapter$MaxFaxRecipients implements Adapter<GetCustomerQuery.MaxFaxRecipients> {
    public static final GetCustomerQuery_ResponseAdapter$MaxFaxRecipients instance = new GetCustomerQuery_ResponseAdapter$MaxFaxRecipients();

    public static final List<String> responseNames;

    static {
        // Position in this list is the index selectName returns, so "value" must stay first and
        // "infinity" second to match the branches in fromJson.
        responseNames = CollectionsKt.listOf(new String[]{"value", "infinity"});
    }

    @Override
    public GetCustomerQuery.MaxFaxRecipients fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer value = null;
        Boolean infinity = null;
        // Keys may come in any order, and a repeated key overwrites the earlier read; any index
        // other than 0 or 1 ends the loop.
        while (true) {
            final int index = reader.selectName(GetCustomerQuery_ResponseAdapter$MaxFaxRecipients.responseNames);
            if (index == 0) {
                value = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                infinity = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // missingField does not return normally; the explicit throw only satisfies Java flow
        // analysis. The check also keeps the unboxing below from throwing a NullPointerException.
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
        return new GetCustomerQuery.MaxFaxRecipients(intValue, booleanValue);
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final GetCustomerQuery.MaxFaxRecipients maxFaxRecipients) throws IOException {
        writer.name("value");
        // The helper receives the int, its adapter and the next field name, and the Boolean write
        // follows at once, so the call order here fixes the field order in the output.
        GeneralUtils.writeIntAdapter(maxFaxRecipients.getValue(), Adapters.IntAdapter, writer, customScalarAdapters, "infinity");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, maxFaxRecipients.getInfinity());
    }
}
