/*
 * Reads the totalPrice field of a compensation cart item into OnAlohiCompensationCartItem and
 * fails when that field is absent.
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

public abstract class CartItemFragmentImpl_ResponseAdapter$OnAlohiCompensationCartItem implements Adapter<CartItemFragment.OnAlohiCompensationCartItem> {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("totalPrice");

    public static CartItemFragment.OnAlohiCompensationCartItem read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Double totalPrice = null;
        // The loop continues only while the next name is totalPrice, at index 0; any other result
        // ends it, and a repeated totalPrice keeps its last value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            totalPrice = Adapters.DoubleAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        if (totalPrice != null) {
            return new CartItemFragment.OnAlohiCompensationCartItem(totalPrice.doubleValue());
        }
        // An absent totalPrice is reported through missingField, which throws before the throw
        // null line.
        Assertions.missingField(jsonReader, "totalPrice");
        throw null;
    }
}
