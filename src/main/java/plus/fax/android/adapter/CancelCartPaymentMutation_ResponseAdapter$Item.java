/*
 * Reads and writes one cart line of the cancel-cart-payment result. Its five fields are all
 * required: name, unitPrice, itemAmount, shopItemId and totalPrice. fromJson stores values in
 * boxed locals by their index in fieldNames. When selectName stops matching, it checks each field
 * for null in list order and throws through Assertions.missingField on the first one missing.
 * toJson writes the fields back in that same order.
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

import plus.fax.android.CancelCartPaymentMutation;

import unnamed.GeneralUtils;

public final class CancelCartPaymentMutation_ResponseAdapter$Item implements Adapter<CancelCartPaymentMutation.Item> {
    public static final CancelCartPaymentMutation_ResponseAdapter$Item INSTANCE = new CancelCartPaymentMutation_ResponseAdapter$Item();
    /**
     * Each list index is the matching switch case below. The locals are declared in a different
     * order, so the cases, not the declarations, tie each key to its variable.
     */
    public static final List<String> fieldNames = CollectionsKt.listOf("name", "unitPrice", "itemAmount", "shopItemId", "totalPrice");

    @Override
    public final CancelCartPaymentMutation.Item fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Double totalPrice = null;
        String shopItemId = null;
        Integer itemAmount = null;
        Double unitPrice = null;
        String name = null;

        while (true) {
            switch (reader.selectName(fieldNames)) {
                case 0:
                    name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    unitPrice = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    // itemAmount is read as an Integer and unboxed to int only when the object is
                    // built.
                    itemAmount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    shopItemId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    totalPrice = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // The checks run in list order. For example, a line that has name and
                    // unitPrice but lacks both itemAmount and totalPrice fails on "itemAmount".
                    if (name == null) {
                        Assertions.missingField(reader, "name");
                        throw null;
                    }
                    if (unitPrice == null) {
                        Assertions.missingField(reader, "unitPrice");
                        throw null;
                    } else if (itemAmount == null) {
                        Assertions.missingField(reader, "itemAmount");
                        throw null;
                    } else if (shopItemId == null) {
                        Assertions.missingField(reader, "shopItemId");
                        throw null;
                    } else if (totalPrice == null) {
                        Assertions.missingField(reader, "totalPrice");
                        throw null;
                    } else {
                        // totalPrice is taken as sent and is not recomputed from unitPrice and
                        // itemAmount. For example, 2 items at 3.5 with a totalPrice of 6.0 are
                        // kept as given.
                        return new CancelCartPaymentMutation.Item(name, (double) unitPrice, (int) itemAmount, shopItemId, (double) totalPrice);
                    }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CancelCartPaymentMutation.Item value) throws IOException {
        writer.name("name");
        Adapter<String> stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("unitPrice");
        Adapter<Double> doubleAdapter = Adapters.DoubleAdapter;
        doubleAdapter.toJson(writer, customScalarAdapters, value.getUnitPrice());
        writer.name("itemAmount");
        Adapter<Integer> intAdapter = Adapters.IntAdapter;
        // writes itemAmount, then the name of the following field
        GeneralUtils.writeIntAdapter(value.getItemAmount(), intAdapter, writer, customScalarAdapters, "shopItemId");
        // No writer.name call comes before the shopItemId value here, unlike every other field in
        // this method.
        stringAdapter.toJson(writer, customScalarAdapters, value.getShopItemId());
        writer.name("totalPrice");
        doubleAdapter.toJson(writer, customScalarAdapters, value.getTotalPrice());
    }
}
