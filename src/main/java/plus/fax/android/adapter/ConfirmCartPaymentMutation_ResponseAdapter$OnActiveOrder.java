/*
 * Parses the ActiveOrder branch of "cartConfirmPayment", which needs only a string "id"; the class
 * is abstract and is used through its static readFrom, which the CartConfirmPayment adapter calls
 * after a rewind.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.ConfirmCartPaymentMutation;

public abstract class ConfirmCartPaymentMutation_ResponseAdapter$OnActiveOrder implements Adapter<ConfirmCartPaymentMutation.OnActiveOrder> {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id");

    /**
     * Keeps the last "id" and stops when selectName stops returning index 0; an object without
     * "id" makes Assertions.missingField throw instead of returning.
     */
    public static ConfirmCartPaymentMutation.OnActiveOrder readFrom(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            id = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        if (id != null) {
            return new ConfirmCartPaymentMutation.OnActiveOrder(id);
        }
        Assertions.missingField(jsonReader, "id");
        throw null;
    }
}
