/*
 * Decodes and encodes GetCustomerQuery.MaxOutboundConcurrency as a JSON object with an int "value"
 * and a boolean "infinity". fromJson relies on selectName indices matching responseNames,
 * accumulates both fields, and throws through Assertions when one is absent. toJson reproduces the
 * same two fields in order, with the int going through a shared helper before the Boolean. The
 * adapter has no mutable state, so the static instance can be reused freely.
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

public final class GetCustomerQuery_ResponseAdapter$MaxOutboundConcurrency implements Adapter<GetCustomerQuery.MaxOutboundConcurrency> {
    public static final GetCustomerQuery_ResponseAdapter$MaxOutboundConcurrency instance = new GetCustomerQuery_ResponseAdapter$MaxOutboundConcurrency();

    public static final List<String> responseNames;

    static {
        // List order fixes which index means which field; keep it aligned with the branches in
        // fromJson.
        responseNames = CollectionsKt.listOf(new String[]{"value", "infinity"});
    }

    @Override
    public GetCustomerQuery.MaxOutboundConcurrency fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer value = null;
        Boolean infinity = null;
        // Example: {"infinity":true,"value":0} yields 1 then 0, giving value 0 and infinity true;
        // a duplicate key would simply replace the earlier read.
        while (true) {
            final int index = reader.selectName(GetCustomerQuery_ResponseAdapter$MaxOutboundConcurrency.responseNames);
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
        // The throw after missingField is never reached, since that call does not return; it only
        // lets the compiler treat the branch as ending.
        if (infinity == null) {
            Assertions.missingField(reader, "infinity");
            throw new KotlinNothingValueException();
        }
        final boolean booleanValue = infinity;
        return new GetCustomerQuery.MaxOutboundConcurrency(intValue, booleanValue);
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final GetCustomerQuery.MaxOutboundConcurrency maxOutboundConcurrency) throws IOException {
        writer.name("value");
        // The helper gets "infinity" as the following name, so this Boolean write must come
        // immediately after it to keep the pair intact.
        GeneralUtils.writeIntAdapter(maxOutboundConcurrency.getValue(), Adapters.IntAdapter, writer, customScalarAdapters, "infinity");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, maxOutboundConcurrency.getInfinity());
    }
}
