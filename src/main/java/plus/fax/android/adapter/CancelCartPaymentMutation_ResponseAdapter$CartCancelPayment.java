/*
 * Reads and writes the cart object returned by the cancel-cart-payment mutation. id, total,
 * subtotal and items are required, while creditUsed and paymentMethod may be null. fromJson fills
 * boxed locals by their index in fieldNames, delegating paymentMethod and each list element to the
 * sibling PaymentMethod and Item adapters. When selectName stops matching, it verifies the
 * required fields, unboxes the doubles and builds the object. toJson writes all six fields in list
 * order.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.CancelCartPaymentMutation;

import unnamed.CommonUtils;
import unnamed.GeneralUtils;

public final class CancelCartPaymentMutation_ResponseAdapter$CartCancelPayment implements Adapter<CancelCartPaymentMutation.CartCancelPayment> {
    public static final CancelCartPaymentMutation_ResponseAdapter$CartCancelPayment INSTANCE = new CancelCartPaymentMutation_ResponseAdapter$CartCancelPayment();
    /**
     * Each list index is the matching switch case in fromJson, even though the locals below are
     * declared in a different order.
     */
    public static final List<String> fieldNames = CollectionsKt.listOf("id", "total", "creditUsed", "subtotal", "paymentMethod", "items");

    @Override
    public final CancelCartPaymentMutation.CartCancelPayment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Double total = null;
        String id = null;
        Double subtotal = null;
        Double creditUsed = null;
        CancelCartPaymentMutation.PaymentMethod paymentMethod = null;
        List<CancelCartPaymentMutation.Item> items = null;
        while (true) {
            switch (reader.selectName(fieldNames)) {
                case 0:
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;

                case 1:
                    total = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;

                case 2:
                    // A JSON null or an absent key leaves creditUsed null, and the final checks do
                    // not reject that.
                    creditUsed = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;

                case 3:
                    subtotal = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;

                case 4:
                    // paymentMethod is optional as well. A null value is accepted and is not part
                    // of the required-field checks.
                    paymentMethod = (CancelCartPaymentMutation.PaymentMethod) CommonUtils.readNullable(
                            new ObjectAdapter<>(
                                    CancelCartPaymentMutation_ResponseAdapter$PaymentMethod.INSTANCE,
                                    false
                            ),
                            reader,
                            customScalarAdapters
                    );
                    break;

                case 5:
                    CancelCartPaymentMutation_ResponseAdapter$Item itemAdapter = CancelCartPaymentMutation_ResponseAdapter$Item.INSTANCE;
                    // Every element is decoded by the Item adapter, so a missing required key
                    // inside any item fails the whole read.
                    items = GeneralUtils.readList(new ObjectAdapter<>(itemAdapter, false), reader, customScalarAdapters);
                    break;

                default:
                    // The required checks run in the order id, total, subtotal, items. For
                    // example, {"id":"c1","total":10.0,"subtotal":12.0,"items":[]} passes, with
                    // creditUsed and paymentMethod null. An empty items list is accepted because
                    // only null is rejected.
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    if (total == null) {
                        Assertions.missingField(reader, "total");
                        throw null;
                    } else if (subtotal == null) {
                        Assertions.missingField(reader, "subtotal");
                        throw null;
                    } else if (items == null) {
                        Assertions.missingField(reader, "items");
                        throw null;
                    } else {
                        // total and subtotal are unboxed only after the null checks above, so
                        // these casts cannot meet null.
                        return new CancelCartPaymentMutation.CartCancelPayment(id, (double) total, creditUsed, (double) subtotal, paymentMethod, items);
                    }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CancelCartPaymentMutation.CartCancelPayment value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("total");
        // The same DoubleAdapter instance serves total and subtotal, while creditUsed uses the
        // nullable variant because its value may be null.
        Adapter<Double> doubleAdapter = Adapters.DoubleAdapter;
        doubleAdapter.toJson(writer, customScalarAdapters, value.getTotal());
        writer.name("creditUsed");
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getCreditUsed());
        writer.name("subtotal");
        doubleAdapter.toJson(writer, customScalarAdapters, value.getSubtotal());
        writer.name("paymentMethod");
        ObjectAdapter<CancelCartPaymentMutation.PaymentMethod> paymentMethodAdapter = new ObjectAdapter<>(CancelCartPaymentMutation_ResponseAdapter$PaymentMethod.INSTANCE, false);
        (new NullableAdapter<>(paymentMethodAdapter)).toJson(writer, customScalarAdapters, value.getPaymentMethod());
        // Items are written as a JSON array, and each element is serialized through the Item
        // adapter.
        writer.name("items");
        ObjectAdapter<CancelCartPaymentMutation.Item> itemAdapter = new ObjectAdapter<>(CancelCartPaymentMutation_ResponseAdapter$Item.INSTANCE, false);
        (new ListAdapter<>(itemAdapter)).toJson(writer, customScalarAdapters, value.getItems());
    }
}
