/*
 * Converts an order discount between JSON and its model: a string code and a decimal amount.
 * fromJson reads both fields in any order and then requires each one. toJson writes code then
 * amount under the same names. The adapter keeps no state, so the single INSTANCE can serve every
 * call.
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

public final class OrderFragmentImpl_ResponseAdapter$Discount implements Adapter<OrderFragment.Discount> {
    public static final OrderFragmentImpl_ResponseAdapter$Discount INSTANCE;
    public static final List fieldNames;
    
    static {
        INSTANCE = new OrderFragmentImpl_ResponseAdapter$Discount();
        fieldNames = CollectionsKt.listOf(new String[]{"code", "amount"});
    }
    
    @Override
    public final OrderFragment.Discount fromJson(final JsonReader jsonReader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String code = null;
        Double amount = null;
        while (true) {
            final int index = jsonReader.selectName(OrderFragmentImpl_ResponseAdapter$Discount.fieldNames);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                amount = Adapters.DoubleAdapter.fromJson(jsonReader, customScalarAdapters);
            }
            else {
                code = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // code is checked first, so a discount missing both fields reports "code".
        if (code == null) {
            Assertions.missingField(jsonReader, "code");
            throw null;
        }
        // amount must also be present; an object holding only a code fails here.
        if (amount != null) {
            return new OrderFragment.Discount(code, amount);
        }
        Assertions.missingField(jsonReader, "amount");
        throw null;
    }
    
    @Override
    public final void toJson(final JsonWriter jsonWriter, final CustomScalarAdapters customScalarAdapters, final OrderFragment.Discount value) throws IOException {
        final OrderFragment.Discount discount = value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        discount.getClass();
        jsonWriter.name("code");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, discount.getCode());
        jsonWriter.name("amount");
        Adapters.DoubleAdapter.toJson(jsonWriter, customScalarAdapters, discount.getAmount());
    }
}
