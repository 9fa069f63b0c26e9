/*
 * Converts the billingData object of the payment-methods response to and from
 * GetPaymentMethodsQuery.BillingData, which holds an id string and a nested paymentMethods object.
 * Reading collects both fields in whatever order they arrive and builds the value only when
 * selectName reports no further known name. Writing emits id first, then paymentMethods. The
 * nested object goes through the PaymentMethods adapter wrapped in ObjectAdapter, which opens and
 * closes the JSON object around it, so this adapter only handles name/value pairs.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetPaymentMethodsQuery;

public final
class GetPaymentMethodsQuery_ResponseAdapter$BillingData implements Adapter<GetPaymentMethodsQuery.BillingData> {

    public static final GetPaymentMethodsQuery_ResponseAdapter$BillingData INSTANCE = new GetPaymentMethodsQuery_ResponseAdapter$BillingData();
    /**
     * List positions drive fromJson: a selectName result of 0 means id and 1 means paymentMethods,
     * so reordering this list means reordering the branches.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "paymentMethods"});

    @Override
    public final GetPaymentMethodsQuery.BillingData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // These getClass calls act as null checks, so a null reader or adapter set throws
        // NullPointerException before any token is read.
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        GetPaymentMethodsQuery.PaymentMethods paymentMethods = null;
        while (true) {
            int i = reader.selectName(RESPONSE_NAMES);
            // A repeated key overwrites the earlier value: "id":"a" followed by "id":"b" leaves id
            // as "b".
            if (i == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (i != 1) {
                // Any result other than 0 or 1 ends the object. id is checked before
                // paymentMethods, so an object missing both reports id.
                if (id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                } else if (paymentMethods == null) {
                    Assertions.missingField(reader, "paymentMethods");
                    throw null;
                } else {
                    return new GetPaymentMethodsQuery.BillingData(id, paymentMethods);
                }
            } else {
                GetPaymentMethodsQuery_ResponseAdapter$PaymentMethods paymentMethodsAdapter = GetPaymentMethodsQuery_ResponseAdapter$PaymentMethods.INSTANCE;
                paymentMethods = (GetPaymentMethodsQuery.PaymentMethods)(new ObjectAdapter(paymentMethodsAdapter, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetPaymentMethodsQuery.BillingData _value) throws IOException {
        GetPaymentMethodsQuery.BillingData value = _value;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();

        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());

        writer.name("paymentMethods");
        GetPaymentMethodsQuery_ResponseAdapter$PaymentMethods paymentMethodsAdapter = GetPaymentMethodsQuery_ResponseAdapter$PaymentMethods.INSTANCE;
        (new ObjectAdapter(paymentMethodsAdapter, false)).toJson(writer, customScalarAdapters, value.getPaymentMethods());
    }
}
