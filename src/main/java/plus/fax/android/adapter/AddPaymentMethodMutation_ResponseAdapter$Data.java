/*
 * Converts the top-level result of the add-payment-method mutation between JSON and
 * AddPaymentMethodMutation.Data. Its single nullable field, paymentMethodAdd, is delegated to the
 * shared PaymentMethodAdd adapter wrapped in an ObjectAdapter.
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

import plus.fax.android.AddPaymentMethodMutation;

import unnamed.CommonUtils;

public final class AddPaymentMethodMutation_ResponseAdapter$Data implements Adapter<AddPaymentMethodMutation.Data> {
    public static final AddPaymentMethodMutation_ResponseAdapter$Data INSTANCE = new AddPaymentMethodMutation_ResponseAdapter$Data();
    public static final List<String> responseNames = CollectionsKt.listOf("paymentMethodAdd");

    @Override
    public final AddPaymentMethodMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        AddPaymentMethodMutation.PaymentMethodAdd paymentMethodAdd = null;
        while (true) {
            // Only index 0 is handled, and any other result of selectName ends the loop and builds
            // Data. If the field is absent or null, paymentMethodAdd stays null, and no
            // missing-field check applies.
            switch (reader.selectName(responseNames)) {
                case 0:
                    paymentMethodAdd = (AddPaymentMethodMutation.PaymentMethodAdd) CommonUtils.readNullable(new ObjectAdapter<>(AddPaymentMethodMutation_ResponseAdapter$PaymentMethodAdd.INSTANCE, false), reader, customScalarAdapters);
                    break;
                default:
                    return new AddPaymentMethodMutation.Data(paymentMethodAdd);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AddPaymentMethodMutation.Data value) throws IOException {
        // Only the field name and its value are written here. The enclosing object is opened and
        // closed by whatever calls this adapter. A null paymentMethodAdd is written through the
        // NullableAdapter.
        writer.name("paymentMethodAdd");
        (new NullableAdapter<>(new ObjectAdapter<>(AddPaymentMethodMutation_ResponseAdapter$PaymentMethodAdd.INSTANCE, false))).toJson(writer, customScalarAdapters, value.getPaymentMethodAdd());
    }
}
