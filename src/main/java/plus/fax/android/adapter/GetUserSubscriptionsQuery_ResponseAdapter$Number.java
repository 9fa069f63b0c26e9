/*
 * Converts a number entry, made of an id, a number string and a cancelled flag, between JSON and
 * GetUserSubscriptionsQuery.Number. The OnFaxPlusPlanSubscriptionItem adapter reads and writes its
 * numbers list one entry at a time through INSTANCE, wrapped in an ObjectAdapter that handles each
 * entry's braces.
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

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetUserSubscriptionsQuery;

public final class GetUserSubscriptionsQuery_ResponseAdapter$Number implements Adapter<GetUserSubscriptionsQuery.Number> {
    public static final GetUserSubscriptionsQuery_ResponseAdapter$Number INSTANCE = new GetUserSubscriptionsQuery_ResponseAdapter$Number();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "number", "cancelled"});

    @Override
    public final GetUserSubscriptionsQuery.Number fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String number = null;
        Boolean cancelled = null;
        while (true) {
            // Positions follow RESPONSE_NAMES: 0 is id, 1 is number and 2 is cancelled. Any other
            // value ends the loop, and a repeated key overwrites the earlier value.
            int M0 = reader.selectName(RESPONSE_NAMES);
            if (M0 != 0) {
                if (M0 != 1) {
                    if (M0 != 2) {
                        break;
                    }
                    cancelled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    number = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // All three fields are required and checked in the order id, number, cancelled. For
        // example, an entry carrying only "id" and "cancelled" reports "number" as missing.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        } else if (number == null) {
            Assertions.missingField(reader, "number");
            throw null;
        } else if (cancelled != null) {
            return new GetUserSubscriptionsQuery.Number(id, number, cancelled);
        } else {
            Assertions.missingField(reader, "cancelled");
            throw null;
        }
    }

    /**
     * Writes the three keys in RESPONSE_NAMES order. The same StringAdapter reference serves both
     * id and number.
     */
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUserSubscriptionsQuery.Number value) throws IOException {
        writer.name("id");
        Adapter<String> adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("number");
        adapter.toJson(writer, customScalarAdapters, value.getNumber());
        writer.name("cancelled");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getCancelled());
    }
}
