/*
 * Converts one number entry of a plan order item between JSON and OrderItemFragment.Number.
 * Reading collects id, number and requestedNumber in any order until selectName returns a value
 * outside 0 to 2, then requires the first two. Writing always emits all three names in list order.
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

public final class OrderItemFragmentImpl_ResponseAdapter$Number implements Adapter<OrderItemFragment.Number> {

    public static final OrderItemFragmentImpl_ResponseAdapter$Number INSTANCE = new OrderItemFragmentImpl_ResponseAdapter$Number();
    /**
     * Positions in this list are the indices that selectName returns and that fromJson branches
     * on.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "number", "requestedNumber"});

    @Override
    public OrderItemFragment.Number fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String number = null;
        String requestedNumber = null;
        while (true) {
            int fieldIndex = jsonReader.selectName(RESPONSE_NAMES);
            if (fieldIndex == 0) {
                id = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (fieldIndex == 1) {
                number = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (fieldIndex != 2) {
                if (id == null) {
                    Assertions.missingField(jsonReader, "id");
                    throw null;
                } else if (number != null) {
                    return new OrderItemFragment.Number(id, number, requestedNumber);
                } else {
                    Assertions.missingField(jsonReader, "number");
                    throw null;
                }
            } else {
                // requestedNumber may be JSON null or absent, and it then stays null; for
                // {"id":"7","number":"555"} the result is Number("7", "555", null).
                requestedNumber = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, OrderItemFragment.Number value) throws IOException {
        OrderItemFragment.Number number = value;
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, number.getId());
        jsonWriter.name("number");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, number.getNumber());
        jsonWriter.name("requestedNumber");
        // A null requestedNumber is written as JSON null rather than being left out.
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, number.getRequestedNumber());
    }
}
