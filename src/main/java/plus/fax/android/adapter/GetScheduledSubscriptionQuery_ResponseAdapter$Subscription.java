/*
 * Converts one subscription between JSON and GetScheduledSubscriptionQuery.Subscription: a
 * required __typename, a required list of items and an optional nextCart. Items go through the
 * Item adapter inside a buffered ObjectAdapter, because Item rewinds the reader for its fragment.
 * nextCart uses the NextCart adapter unbuffered, since NextCart does not rewind. Read and write
 * use matching wrappers, so what toJson writes has the shape that fromJson expects.
 */
package plus.fax.android.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import plus.fax.android.GetScheduledSubscriptionQuery;

import unnamed.CommonUtils;
import unnamed.GeneralUtils;

/** Reads and writes the Subscription object of GetScheduledSubscriptionQuery as JSON. */
public final class GetScheduledSubscriptionQuery_ResponseAdapter$Subscription implements Adapter<GetScheduledSubscriptionQuery.Subscription> {
    public static final GetScheduledSubscriptionQuery_ResponseAdapter$Subscription INSTANCE = new GetScheduledSubscriptionQuery_ResponseAdapter$Subscription();
    /**
     * The switch relies on this order: __typename is index 0, items 1 and nextCart 2.
     */
    public static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename", "items", "nextCart");

    @Override
    public final GetScheduledSubscriptionQuery.Subscription fromJson(com.apollographql.apollo.api.json.JsonReader reader, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        String __typename = null;
        List items = null;
        GetScheduledSubscriptionQuery.NextCart nextCart = null;
        while (true) {
            int __index = reader.selectName(RESPONSE_NAMES);
            switch (__index) {
                case 0:
                    // Unlike in Item and ProcessingInfo, __typename here is an ordinary field and
                    // does not choose a fragment.
                    __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // Buffering is switched on for each element so that the Item adapter's rewind
                    // returns to the start of that item.
                    items = GeneralUtils.readList(new ObjectAdapter<GetScheduledSubscriptionQuery.Item>(GetScheduledSubscriptionQuery_ResponseAdapter$Item.INSTANCE, true), reader, customScalarAdapters);
                    break;
                case 2:
                    // nextCart has no missing-field check below, so an absent key leaves it null
                    // in the result.
                    nextCart = (GetScheduledSubscriptionQuery.NextCart) CommonUtils.readNullable(new ObjectAdapter<GetScheduledSubscriptionQuery.NextCart>(GetScheduledSubscriptionQuery_ResponseAdapter$NextCart.INSTANCE, false), reader, customScalarAdapters);
                    break;
                default:
                    // __typename is checked before items, so a response lacking both reports
                    // __typename.
                    if (__typename == null) {
                        Assertions.missingField(reader, "__typename");
                        throw null;
                    }
                    if (items == null) {
                        Assertions.missingField(reader, "items");
                        throw null;
                    }
                    return new GetScheduledSubscriptionQuery.Subscription(__typename, items, nextCart);
            }
        }
    }

    @Override
    public final void toJson(com.apollographql.apollo.api.json.JsonWriter writer, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters, GetScheduledSubscriptionQuery.Subscription value) throws java.io.IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        writer.name("items");
        // Writing each item uses the same buffered wrapper as the read path.
        ListAdapter<GetScheduledSubscriptionQuery.Item> listAdapter = new ListAdapter<GetScheduledSubscriptionQuery.Item>(new ObjectAdapter<GetScheduledSubscriptionQuery.Item>(GetScheduledSubscriptionQuery_ResponseAdapter$Item.INSTANCE, true));
        listAdapter.toJson(writer, customScalarAdapters, value.getItems());
        writer.name("nextCart");
        // NullableAdapter writes a JSON null for a subscription without a next cart; otherwise the
        // NextCart adapter writes the object.
        NullableAdapter<GetScheduledSubscriptionQuery.NextCart> nullableAdapter = new NullableAdapter<GetScheduledSubscriptionQuery.NextCart>(new ObjectAdapter<GetScheduledSubscriptionQuery.NextCart>(GetScheduledSubscriptionQuery_ResponseAdapter$NextCart.INSTANCE, false));
        nullableAdapter.toJson(writer, customScalarAdapters, value.getNextCart());
    }
}
