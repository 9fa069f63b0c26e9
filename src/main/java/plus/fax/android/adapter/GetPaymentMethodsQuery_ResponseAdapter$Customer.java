/*
 * Converts the customer object to and from GetPaymentMethodsQuery.Customer, whose only field,
 * billingData, is required. fromJson reads names until the known ones run out and hands the
 * billingData value to the BillingData adapter wrapped in ObjectAdapter. toJson writes that one
 * field back through the same pair of adapters.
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
class GetPaymentMethodsQuery_ResponseAdapter$Customer implements Adapter<GetPaymentMethodsQuery.Customer> {

    public static final GetPaymentMethodsQuery_ResponseAdapter$Customer INSTANCE = new GetPaymentMethodsQuery_ResponseAdapter$Customer();
    /**
     * There is a single entry, so a selectName result of 0 is the only case that stores a value.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("billingData");

    @Override
    public final GetPaymentMethodsQuery.Customer fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // getClass works as a null check, so a null argument throws NullPointerException at once.
        reader.getClass();
        customScalarAdapters.getClass();
        GetPaymentMethodsQuery.BillingData billingData = null;
        while (true) {
            int i = reader.selectName(RESPONSE_NAMES);
            // Any index other than 0 means no further known name. An object without billingData,
            // such as {}, ends in Assertions.missingField rather than a Customer with a null
            // field.
            if (i != 0) {
                if (billingData != null) {
                    return new GetPaymentMethodsQuery.Customer(billingData);
                } else {
                    Assertions.missingField(reader, "billingData");
                    throw null;
                }
            } else {
                GetPaymentMethodsQuery_ResponseAdapter$BillingData billingDataAdapter = GetPaymentMethodsQuery_ResponseAdapter$BillingData.INSTANCE;
                Adapter scalarAdapter = Adapters.StringAdapter;
                // If billingData appears twice, the second object read replaces the first.
                billingData = (GetPaymentMethodsQuery.BillingData)(new ObjectAdapter(billingDataAdapter, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetPaymentMethodsQuery.Customer _value) throws IOException {
        GetPaymentMethodsQuery.Customer value = _value;
        writer.getClass();
        customScalarAdapters.getClass();
        // The value is null-checked too, so a null Customer fails before writer.name is called.
        value.getClass();

        writer.name("billingData");
        GetPaymentMethodsQuery_ResponseAdapter$BillingData billingDataAdapter = GetPaymentMethodsQuery_ResponseAdapter$BillingData.INSTANCE;
        Adapter scalarAdapter = Adapters.StringAdapter;
        (new ObjectAdapter(billingDataAdapter, false)).toJson(writer, customScalarAdapters, value.getBillingData());
    }
}
