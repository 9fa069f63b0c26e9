/*
 * Converts an order item between JSON and its model, where the item carries its __typename plus an
 * embedded item fragment parsed from the same JSON object. fromJson first scans for __typename,
 * then rewinds the reader and hands the whole object to the fragment reader, so both see the same
 * fields. toJson writes the outer __typename and then writes the fragment's fields flat into the
 * same object. The type-specific parts follow only when they are present.
 */
package plus.fax.android.fragment;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.GeneralUtils;

public final class OrderFragmentImpl_ResponseAdapter$OrderItem implements Adapter<OrderFragment.OrderItem> {
    public static final OrderFragmentImpl_ResponseAdapter$OrderItem INSTANCE;
    public static final List fieldNames;
    
    static {
        INSTANCE = new OrderFragmentImpl_ResponseAdapter$OrderItem();
        fieldNames = CollectionsKt.listOf("__typename");
    }
    
    @Override
    public final OrderFragment.OrderItem fromJson(final JsonReader jsonReader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        // Only __typename is wanted on this first pass; the loop stops at any other result from
        // selectName.
        while (jsonReader.selectName(OrderFragmentImpl_ResponseAdapter$OrderItem.fieldNames) == 0) {
            typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // rewind moves the reader back to the start of the current object. The fragment reader can
        // then read every field, including those this pass did not consume.
        jsonReader.rewind();
        final OrderItemFragment orderItemFragment = OrderItemFragmentImpl_ResponseAdapter$OrderItemFragment.readOrderItemFragment(jsonReader, customScalarAdapters);
        // The fragment is read before __typename is validated, so a missing type name fails only
        // after the fragment parse has finished.
        if (typename != null) {
            return new OrderFragment.OrderItem(typename, orderItemFragment);
        }
        Assertions.missingField(jsonReader, "__typename");
        throw null;
    }
    
    @Override
    public final void toJson(final JsonWriter jsonWriter, final CustomScalarAdapters customScalarAdapters, final OrderFragment.OrderItem value) throws IOException {
        final OrderFragment.OrderItem orderItem = value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        orderItem.getClass();
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, orderItem.get__typename());
        final OrderItemFragment orderItemFragment = orderItem.getOrderItemFragment();
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        orderItemFragment.getClass();
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, orderItemFragment.get__typename());
        jsonWriter.name("name");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, orderItemFragment.getName());
        jsonWriter.name("marketingData");
        // marketingData goes through the marketing data adapter wrapped in ObjectAdapter with
        // buffering turned on.
        new ObjectAdapter(OrderItemFragmentImpl_ResponseAdapter$MarketingData.INSTANCE, true).toJson(jsonWriter, customScalarAdapters, orderItemFragment.getMarketingData());
        jsonWriter.name("unitPrice");
        Adapters.DoubleAdapter.toJson(jsonWriter, customScalarAdapters, orderItemFragment.getUnitPrice());
        jsonWriter.name("itemAmount");
        // The helper receives the item count together with the next field name "processed"; the
        // flag written after it has no separate name call here.
        GeneralUtils.writeIntAdapter(orderItemFragment.getItemAmount(), Adapters.IntAdapter, jsonWriter, customScalarAdapters, "processed");
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, orderItemFragment.getProcessed());
        final OrderItemFragment.OnFaxPlusPlanOrderItem planOrderItem = orderItemFragment.getOnFaxPlusPlanOrderItem();
        // Plan and number item details are written only when present, adding their fields to the
        // same object. An item with neither ends after processed.
        if (planOrderItem != null) {
            OrderItemFragmentImpl_ResponseAdapter$OnFaxPlusPlanOrderItem.writePlanOrderItem(jsonWriter, customScalarAdapters, planOrderItem);
        }
        final OrderItemFragment.OnFaxPlusNumberOrderItem numberOrderItem = orderItemFragment.getOnFaxPlusNumberOrderItem();
        if (numberOrderItem != null) {
            OrderItemFragmentImpl_ResponseAdapter$OnFaxPlusNumberOrderItem.writeNumberOrderItem(jsonWriter, customScalarAdapters, numberOrderItem);
        }
    }
}
