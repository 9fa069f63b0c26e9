/*
 * Converts the next cart of a subscription between JSON and
 * GetScheduledSubscriptionQuery.NextCart. A cart is an optional processingInfo object plus a
 * required list of cart items. Both nested adapters are wrapped with buffering switched on,
 * because ProcessingInfo and Item1 each rewind the reader to read their object again for a
 * fragment. The write path uses the same wrapped adapters, inside NullableAdapter for
 * processingInfo and ListAdapter for items.
 */
package plus.fax.android.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import plus.fax.android.GetScheduledSubscriptionQuery;

import unnamed.CommonUtils;
import unnamed.GeneralUtils;

/** Reads and writes the NextCart object of GetScheduledSubscriptionQuery as JSON. */
public final class GetScheduledSubscriptionQuery_ResponseAdapter$NextCart implements Adapter<GetScheduledSubscriptionQuery.NextCart> {
    public static final GetScheduledSubscriptionQuery_ResponseAdapter$NextCart INSTANCE = new GetScheduledSubscriptionQuery_ResponseAdapter$NextCart();
    /**
     * Each key's position here is the index selectName returns: processingInfo is 0 and items is
     * 1. Reordering this list requires reordering the switch cases.
     */
    public static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("processingInfo", "items");

    @Override
    public final GetScheduledSubscriptionQuery.NextCart fromJson(com.apollographql.apollo.api.json.JsonReader reader, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        GetScheduledSubscriptionQuery.ProcessingInfo processingInfo = null;
        List items = null;
        while (true) {
            int __index = reader.selectName(RESPONSE_NAMES);
            switch (__index) {
                case 0:
                    // The true flag buffers the object so that ProcessingInfo can call rewind
                    // after its first scan for __typename.
                    processingInfo = (GetScheduledSubscriptionQuery.ProcessingInfo) CommonUtils.readNullable(new ObjectAdapter<GetScheduledSubscriptionQuery.ProcessingInfo>(GetScheduledSubscriptionQuery_ResponseAdapter$ProcessingInfo.INSTANCE, true), reader, customScalarAdapters);
                    break;
                case 1:
                    // Each list element gets the same buffered wrapper, so each cart item can be
                    // rewound for its fragment pass.
                    items = GeneralUtils.readList(new ObjectAdapter<GetScheduledSubscriptionQuery.Item1>(GetScheduledSubscriptionQuery_ResponseAdapter$Item1.INSTANCE, true), reader, customScalarAdapters);
                    break;
                default:
                    // items is required while processingInfo may stay null. A cart without the
                    // items key stops here; one without processingInfo is built with a null value.
                    if (items == null) {
                        Assertions.missingField(reader, "items");
                        throw null;
                    }
                    return new GetScheduledSubscriptionQuery.NextCart(processingInfo, items);
            }
        }
    }

    @Override
    public final void toJson(com.apollographql.apollo.api.json.JsonWriter writer, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters, GetScheduledSubscriptionQuery.NextCart value) throws java.io.IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("processingInfo");
        NullableAdapter<GetScheduledSubscriptionQuery.ProcessingInfo> nullableAdapter = new NullableAdapter<GetScheduledSubscriptionQuery.ProcessingInfo>(new ObjectAdapter<GetScheduledSubscriptionQuery.ProcessingInfo>(GetScheduledSubscriptionQuery_ResponseAdapter$ProcessingInfo.INSTANCE, true));
        nullableAdapter.toJson(writer, customScalarAdapters, value.getProcessingInfo());
        writer.name("items");
        ListAdapter<GetScheduledSubscriptionQuery.Item1> listAdapter = new ListAdapter<GetScheduledSubscriptionQuery.Item1>(new ObjectAdapter<GetScheduledSubscriptionQuery.Item1>(GetScheduledSubscriptionQuery_ResponseAdapter$Item1.INSTANCE, true));
        listAdapter.toJson(writer, customScalarAdapters, value.getItems());
    }
}
