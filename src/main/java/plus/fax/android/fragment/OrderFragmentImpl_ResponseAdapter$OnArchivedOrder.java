/*
 * Reads the archived-order part of an order, whose single field closedAt is a required number, and
 * builds the model from it.
 */
package plus.fax.android.fragment;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class OrderFragmentImpl_ResponseAdapter$OnArchivedOrder implements Adapter<OrderFragment.OnArchivedOrder> {
    public static final List fieldNames;
    
    static {
        fieldNames = CollectionsKt.listOf("closedAt");
    }
    
    public static OrderFragment.OnArchivedOrder read(final JsonReader jsonReader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Double closedAt = null;
        // The loop runs while the next selected name is closedAt and ends on any other result. A
        // repeated closedAt keeps the last value.
        while (jsonReader.selectName(OrderFragmentImpl_ResponseAdapter$OnArchivedOrder.fieldNames) == 0) {
            closedAt = Adapters.DoubleAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // Without closedAt the read fails through missingField instead of building an object that
        // lacks a closedAt value.
        if (closedAt != null) {
            return new OrderFragment.OnArchivedOrder(closedAt);
        }
        Assertions.missingField(jsonReader, "closedAt");
        throw null;
    }
}
