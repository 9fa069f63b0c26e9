/*
 * Converts the top-level data of the cart-confirm-payment mutation response between JSON and
 * ConfirmCartPaymentMutation.Data, passing the nested "cartConfirmPayment" object to the
 * CartConfirmPayment adapter's INSTANCE. Reading and writing share the single field name, so
 * RESPONSE_NAMES and toJson must change together.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.ConfirmCartPaymentMutation;

import unnamed.CommonUtils;

public final class ConfirmCartPaymentMutation_ResponseAdapter$Data implements Adapter<ConfirmCartPaymentMutation.Data> {
    public static final ConfirmCartPaymentMutation_ResponseAdapter$Data INSTANCE = new ConfirmCartPaymentMutation_ResponseAdapter$Data();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("cartConfirmPayment");

    private ConfirmCartPaymentMutation_ResponseAdapter$Data() {
    }

    /**
     * Keeps the last "cartConfirmPayment" value and leaves null if the key is absent. Buffering is
     * turned on because the nested adapter rewinds the reader for each matching type; without it
     * those rewinds could not return to the object's start.
     */
    @Override // com.apollographql.apollo.api.Adapter
    public ConfirmCartPaymentMutation.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ConfirmCartPaymentMutation.CartConfirmPayment cartConfirmPayment = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            cartConfirmPayment = (ConfirmCartPaymentMutation.CartConfirmPayment) CommonUtils.readNullable(new ObjectAdapter(ConfirmCartPaymentMutation_ResponseAdapter$CartConfirmPayment.INSTANCE, true), jsonReader, customScalarAdapters);
        }
        return new ConfirmCartPaymentMutation.Data(cartConfirmPayment);
    }

    /**
     * The name is written even for a null value, which the NullableAdapter emits as a JSON null.
     */
    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ConfirmCartPaymentMutation.Data data) throws IOException {
        jsonWriter.name("cartConfirmPayment");
        new NullableAdapter(new ObjectAdapter(ConfirmCartPaymentMutation_ResponseAdapter$CartConfirmPayment.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, data.getCartConfirmPayment());
    }
}
