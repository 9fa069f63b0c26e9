/*
 * Converts the top-level result of the cancel-cart-payment mutation between JSON and
 * CancelCartPaymentMutation.Data. Its one nullable field, cartCancelPayment, is delegated to the
 * CartCancelPayment adapter, which reads and writes the whole cart object.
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

import plus.fax.android.CancelCartPaymentMutation;

import unnamed.CommonUtils;

public final class CancelCartPaymentMutation_ResponseAdapter$Data implements Adapter<CancelCartPaymentMutation.Data> {
    public static final CancelCartPaymentMutation_ResponseAdapter$Data INSTANCE = new CancelCartPaymentMutation_ResponseAdapter$Data();
    public static final List<String> responseNames = CollectionsKt.listOf("cartCancelPayment");

    @Override
    public final CancelCartPaymentMutation.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        CancelCartPaymentMutation.CartCancelPayment cartCancelPayment = null;
        while (true) {
            // Only index 0 is handled, and any other result ends the loop. If cartCancelPayment is
            // absent or null it stays null, and Data is built with that null value.
            switch (reader.selectName(responseNames)) {
                case 0:
                    cartCancelPayment = (CancelCartPaymentMutation.CartCancelPayment) CommonUtils.readNullable(new ObjectAdapter<>(CancelCartPaymentMutation_ResponseAdapter$CartCancelPayment.INSTANCE, false), reader, customScalarAdapters);
                    break;
                default:
                    return new CancelCartPaymentMutation.Data(cartCancelPayment);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CancelCartPaymentMutation.Data value) throws IOException {
        // Only the name and the value are written. The surrounding object belongs to the caller,
        // and a null cart is written through the NullableAdapter.
        writer.name("cartCancelPayment");
        (new NullableAdapter<>(new ObjectAdapter<>(CancelCartPaymentMutation_ResponseAdapter$CartCancelPayment.INSTANCE, false))).toJson(writer, customScalarAdapters, value.getCartCancelPayment());
    }
}
