/*
 * Reads and writes the fields of an order item whose type is FaxPlusNumberOrderItem. The
 * OrderItemFragment reader calls readNumberOrderItem after rewinding to the start of the object,
 * and keeps the result alongside the common order-item fields. The class is abstract and holds no
 * state besides the name list, so it is used only through its static methods.
 */
package plus.fax.android.fragment;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class OrderItemFragmentImpl_ResponseAdapter$OnFaxPlusNumberOrderItem implements Adapter<OrderItemFragment.OnFaxPlusNumberOrderItem> {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "number", "requestedNumber"});

    /**
     * Fields may arrive in any order. Each match overwrites its local, so a repeated name keeps
     * its last value.
     */
    public static OrderItemFragment.OnFaxPlusNumberOrderItem readNumberOrderItem(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String number = null;
        String requestedNumber = null;

        while (true) {
            int fieldIndex = reader.selectName(RESPONSE_NAMES);
            if (fieldIndex == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (fieldIndex == 1) {
                number = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (fieldIndex != 2) {
                if (id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                } else if (number != null) {
                    return new OrderItemFragment.OnFaxPlusNumberOrderItem(id, number, requestedNumber);
                } else {
                    Assertions.missingField(reader, "number");
                    throw null;
                }
            } else {
                requestedNumber = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    public static void writeNumberOrderItem(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, OrderItemFragment.OnFaxPlusNumberOrderItem value) throws IOException {
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.getId());
        jsonWriter.name("number");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.getNumber());
        jsonWriter.name("requestedNumber");
        // Emits exactly the three fields that the reader accepts, with a null requestedNumber
        // written as JSON null.
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.getRequestedNumber());
    }
}
