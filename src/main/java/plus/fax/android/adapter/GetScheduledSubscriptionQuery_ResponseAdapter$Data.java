/*
 * Converts the root data object of the scheduled-subscription query, which holds the single
 * customer field, between JSON and GetScheduledSubscriptionQuery.Data. Reading and writing both
 * hand the nested object to the Customer adapter's singleton. The field is treated as optional on
 * both paths: it is read through a nullable helper and written through NullableAdapter.
 */
package plus.fax.android.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import plus.fax.android.GetScheduledSubscriptionQuery;

import unnamed.CommonUtils;

/** Reads and writes the Data object of GetScheduledSubscriptionQuery as JSON. */
public final class GetScheduledSubscriptionQuery_ResponseAdapter$Data implements Adapter<GetScheduledSubscriptionQuery.Data> {
    public static final GetScheduledSubscriptionQuery_ResponseAdapter$Data INSTANCE = new GetScheduledSubscriptionQuery_ResponseAdapter$Data();
    public static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("customer");

    @Override
    public final GetScheduledSubscriptionQuery.Data fromJson(com.apollographql.apollo.api.json.JsonReader reader, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        // Starts null and has no missing-field check below, so a response that lacks the customer
        // key still yields a Data whose customer is null.
        GetScheduledSubscriptionQuery.Customer customer = null;
        while (true) {
            int __index = reader.selectName(RESPONSE_NAMES);
            switch (__index) {
                case 0:
                    customer = (GetScheduledSubscriptionQuery.Customer) CommonUtils.readNullable(new ObjectAdapter<GetScheduledSubscriptionQuery.Customer>(GetScheduledSubscriptionQuery_ResponseAdapter$Customer.INSTANCE, false), reader, customScalarAdapters);
                    break;
                default:
                    // Reached once selectName finds no further listed key; only the customer key
                    // is ever stored.
                    return new GetScheduledSubscriptionQuery.Data(customer);
            }
        }
    }

    @Override
    public final void toJson(com.apollographql.apollo.api.json.JsonWriter writer, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters, GetScheduledSubscriptionQuery.Data value) throws java.io.IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("customer");
        // NullableAdapter writes a JSON null when getCustomer returns null and otherwise passes
        // the value to the wrapped Customer adapter.
        NullableAdapter<GetScheduledSubscriptionQuery.Customer> nullableAdapter = new NullableAdapter<GetScheduledSubscriptionQuery.Customer>(new ObjectAdapter<GetScheduledSubscriptionQuery.Customer>(GetScheduledSubscriptionQuery_ResponseAdapter$Customer.INSTANCE, false));
        nullableAdapter.toJson(writer, customScalarAdapters, value.getCustomer());
    }
}
