/*
 * Converts an order between JSON and an OrderFragment. read walks the object once for the shared
 * fields. If __typename is ArchivedOrder, it rewinds and reads the object again for closedAt. Only
 * after that does it check the required fields. write emits the same fields in RESPONSE_NAMES
 * order and appends closedAt only when the archived part is present.
 */
package plus.fax.android.fragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the fields of OrderFragment inside the object of the order that spreads it:
 * __typename, id, discount, coupon, subtotal, total, orderItems, and closedAt on an ArchivedOrder.
 */
public abstract class OrderFragmentImpl_ResponseAdapter$OrderFragment {
    /**
     * The position of each name is the index that read's if-chain tests. Changing the order of
     * this list, or adding a name to it, means the branches below must change too.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id", "discount", "coupon", "subtotal", "total", "orderItems"});

    public static OrderFragment read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String id = null;
        OrderFragment.Discount discount = null;
        String coupon = null;
        Double subtotal = null;
        Double total = null;
        List<OrderFragment.OrderItem> orderItems = null;
        // The loop ends at the first selectName result outside 0 to 6. A field that is not read by
        // then stays null.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                discount = new NullableAdapter<>(new ObjectAdapter<>(OrderFragmentImpl_ResponseAdapter$Discount.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else if (index == 3) {
                // coupon and discount may be null or missing: neither has a check below.
                coupon = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 4) {
                subtotal = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 5) {
                total = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 6) {
                orderItems = new ListAdapter<>(new ObjectAdapter<>(OrderFragmentImpl_ResponseAdapter$OrderItem.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // closedAt belongs to the ArchivedOrder branch only; its fields are read again from the
        // start of the object.
        OrderFragment.OnArchivedOrder onArchivedOrder = null;
        // The typename check runs before the null checks, so a missing __typename just skips this
        // branch and is reported below.
        if ("ArchivedOrder".equals(typename)) {
            reader.rewind();
            onArchivedOrder = OrderFragmentImpl_ResponseAdapter$OnArchivedOrder.read(reader, customScalarAdapters);
        }
        // These checks come after the optional rewind, so a missing required field is reported
        // only after the archived read. Example:
        // {"__typename":"Order","id":"1","subtotal":10.0,"total":12.5,"orderItems":[]} passes
        // every check and gives a null discount, coupon and onArchivedOrder.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (subtotal == null) {
            Assertions.missingField(reader, "subtotal");
            throw null;
        }
        if (total == null) {
            Assertions.missingField(reader, "total");
            throw null;
        }
        if (orderItems == null) {
            Assertions.missingField(reader, "orderItems");
            throw null;
        }
        // The order items are copied into a new ArrayList, so the fragment does not hold the list
        // that the adapter returned.
        return new OrderFragment(typename, id, discount, coupon, subtotal, total, new ArrayList<>(orderItems), onArchivedOrder);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OrderFragment value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("discount");
        new NullableAdapter<>(new ObjectAdapter<>(OrderFragmentImpl_ResponseAdapter$Discount.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getDiscount());
        writer.name("coupon");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCoupon());
        writer.name("subtotal");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getSubtotal());
        writer.name("total");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getTotal());
        writer.name("orderItems");
        // The list is fetched raw and cast back to its element type for the list adapter.
        List items = value.getOrderItems();
        new ListAdapter<>(new ObjectAdapter<>(OrderFragmentImpl_ResponseAdapter$OrderItem.INSTANCE, true)).toJson(writer, customScalarAdapters, (List<OrderFragment.OrderItem>) items);
        // onArchivedOrder is set by read only for the ArchivedOrder typename, so every other order
        // is written without closedAt.
        if (value.getOnArchivedOrder() != null) {
            writer.name("closedAt");
            Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getOnArchivedOrder().getClosedAt());
        }
    }
}
