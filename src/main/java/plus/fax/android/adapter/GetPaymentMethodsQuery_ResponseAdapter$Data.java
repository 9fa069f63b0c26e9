/*
 * Reads and writes the top-level data object of the payment-methods query, whose single customer
 * field may be null. Unlike the nested adapters, fromJson raises no missing-field error: if the
 * customer key never appears, Data is built with a null customer. toJson wraps the Customer
 * adapter in NullableAdapter so that a null customer can be written out.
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

import plus.fax.android.GetPaymentMethodsQuery;

import unnamed.CommonUtils;

public final
class GetPaymentMethodsQuery_ResponseAdapter$Data implements Adapter<GetPaymentMethodsQuery.Data> {

    public static final GetPaymentMethodsQuery_ResponseAdapter$Data INSTANCE = new GetPaymentMethodsQuery_ResponseAdapter$Data();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("customer");

    @Override
    public final GetPaymentMethodsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        GetPaymentMethodsQuery.Customer customer = null;
        // The loop runs while the next known name is customer and stops at any other result. A
        // repeated customer key keeps the last value read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            GetPaymentMethodsQuery_ResponseAdapter$Customer customerAdapter = GetPaymentMethodsQuery_ResponseAdapter$Customer.INSTANCE;
            Adapter scalarAdapter = Adapters.StringAdapter;
            // Parsing a present customer is delegated through CommonUtils.readNullable to the
            // Customer adapter wrapped in ObjectAdapter.
            customer = (GetPaymentMethodsQuery.Customer)(CommonUtils.readNullable(new ObjectAdapter(customerAdapter, false), reader, customScalarAdapters));
        }

        // customer is still null here when the object has no customer key, so {} gives a Data with
        // a null customer.
        return new GetPaymentMethodsQuery.Data(customer);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetPaymentMethodsQuery.Data _value) throws IOException {
        GetPaymentMethodsQuery.Data value = _value;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();

        writer.name("customer");
        GetPaymentMethodsQuery_ResponseAdapter$Customer customerAdapter = GetPaymentMethodsQuery_ResponseAdapter$Customer.INSTANCE;
        Adapter scalarAdapter = Adapters.StringAdapter;
        (new NullableAdapter((new ObjectAdapter(customerAdapter, false))))
            .toJson(writer, customScalarAdapters, value.getCustomer());
    }
}
