/*
 * Converts the top-level data of the payment-method-delete mutation response between JSON and
 * DeletePaymentMethodMutation.Data, passing the nested "paymentMethodDelete" object to the
 * PaymentMethodDelete adapter's INSTANCE. Reading and writing use the one field name, so
 * RESPONSE_NAMES and toJson must stay in step.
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

import plus.fax.android.DeletePaymentMethodMutation;

import unnamed.CommonUtils;

public final class DeletePaymentMethodMutation_ResponseAdapter$Data implements Adapter<DeletePaymentMethodMutation.Data> {
    /**
     * Shared instance; the private constructor keeps this the only one.
     */
    public static final DeletePaymentMethodMutation_ResponseAdapter$Data INSTANCE = new DeletePaymentMethodMutation_ResponseAdapter$Data();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("paymentMethodDelete");

    private DeletePaymentMethodMutation_ResponseAdapter$Data() {
    }

    /**
     * Keeps the last "paymentMethodDelete" value read while selectName returns 0; without the key
     * the Data holds null. Buffering is off because the nested adapter reads the object once and
     * never rewinds.
     */
    @Override // com.apollographql.apollo.api.Adapter
    public DeletePaymentMethodMutation.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        DeletePaymentMethodMutation.PaymentMethodDelete paymentMethodDelete = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            paymentMethodDelete = (DeletePaymentMethodMutation.PaymentMethodDelete) CommonUtils.readNullable(new ObjectAdapter(DeletePaymentMethodMutation_ResponseAdapter$PaymentMethodDelete.INSTANCE, false), jsonReader, customScalarAdapters);
        }
        return new DeletePaymentMethodMutation.Data(paymentMethodDelete);
    }

    /**
     * The name is always written; a null value becomes a JSON null through the NullableAdapter.
     */
    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, DeletePaymentMethodMutation.Data data) throws IOException {
        jsonWriter.name("paymentMethodDelete");
        new NullableAdapter(new ObjectAdapter(DeletePaymentMethodMutation_ResponseAdapter$PaymentMethodDelete.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, data.getPaymentMethodDelete());
    }
}
