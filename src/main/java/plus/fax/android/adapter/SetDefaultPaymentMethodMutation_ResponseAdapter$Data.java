/*
 * Converts the set-default-payment-method mutation's Data between JSON and objects. Its single
 * field, paymentMethodSetDefault, may be null. It is handled by the PaymentMethodSetDefault
 * adapter inside an unbuffered ObjectAdapter, which opens and closes the nested object while the
 * inner adapter reads only its id.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.SetDefaultPaymentMethodMutation;

import unnamed.CommonUtils;

public final class SetDefaultPaymentMethodMutation_ResponseAdapter$Data
        implements Adapter<SetDefaultPaymentMethodMutation.Data> {
    public static final SetDefaultPaymentMethodMutation_ResponseAdapter$Data INSTANCE =
            new SetDefaultPaymentMethodMutation_ResponseAdapter$Data();
    /**
     * The single name gives index 0, the only value the loop below treats as a field.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("paymentMethodSetDefault");

    @Override // com.apollographql.apollo.api.Adapter
    public SetDefaultPaymentMethodMutation.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        SetDefaultPaymentMethodMutation.PaymentMethodSetDefault paymentMethodSetDefault = null;
        // Any other selectName result ends the loop. A repeated field keeps the last value, and an
        // absent one stays null.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            Adapter stringAdapter = Adapters.StringAdapter;
            // The nested adapter fails on a missing id, so a non-null result here always carries
            // one.
            paymentMethodSetDefault = (SetDefaultPaymentMethodMutation.PaymentMethodSetDefault) CommonUtils.readNullable(
                    new ObjectAdapter<>(SetDefaultPaymentMethodMutation_ResponseAdapter$PaymentMethodSetDefault.INSTANCE, false), jsonReader, customScalarAdapters);
        }
        // Data is built even when the field never appeared, with paymentMethodSetDefault left
        // null.
        return new SetDefaultPaymentMethodMutation.Data(paymentMethodSetDefault);
    }

    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, SetDefaultPaymentMethodMutation.Data data) throws IOException {
        jsonWriter.name("paymentMethodSetDefault");
        Adapter stringAdapter = Adapters.StringAdapter;
        // NullableAdapter emits JSON null for a null value. Otherwise the ObjectAdapter writes an
        // object containing just the id.
        new NullableAdapter(new ObjectAdapter(SetDefaultPaymentMethodMutation_ResponseAdapter$PaymentMethodSetDefault.INSTANCE, false)).toJson(
                jsonWriter, customScalarAdapters, data.getPaymentMethodSetDefault());
    }
}
