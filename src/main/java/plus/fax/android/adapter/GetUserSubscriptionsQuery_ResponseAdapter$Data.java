/*
 * Converts the top-level data of the user subscriptions query, a single customer field that may be
 * null, to and from GetUserSubscriptionsQuery.Data. The customer object's fields are handed to the
 * Customer adapter.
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

import plus.fax.android.GetUserSubscriptionsQuery;

import unnamed.CommonUtils;

public final class GetUserSubscriptionsQuery_ResponseAdapter$Data implements Adapter<GetUserSubscriptionsQuery.Data> {
    public static final GetUserSubscriptionsQuery_ResponseAdapter$Data INSTANCE = new GetUserSubscriptionsQuery_ResponseAdapter$Data();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("customer");

    @Override
    public final GetUserSubscriptionsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        GetUserSubscriptionsQuery.Customer customer = null;
        // No presence check follows this loop. If the "customer" key is absent, or readNullable
        // yields null for it, Data is still built with a null customer.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            customer = (GetUserSubscriptionsQuery.Customer) CommonUtils.readNullable(new ObjectAdapter(GetUserSubscriptionsQuery_ResponseAdapter$Customer.INSTANCE, false), reader, customScalarAdapters);
        }
        return new GetUserSubscriptionsQuery.Data(customer);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUserSubscriptionsQuery.Data value) throws IOException {
        writer.name("customer");
        // NullableAdapter writes a null customer as a JSON null, so the Customer adapter is called
        // only for a non-null value.
        new NullableAdapter(new ObjectAdapter(GetUserSubscriptionsQuery_ResponseAdapter$Customer.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getCustomer());
    }
}
