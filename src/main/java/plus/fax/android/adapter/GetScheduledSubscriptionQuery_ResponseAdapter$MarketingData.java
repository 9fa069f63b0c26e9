/*
 * Converts the marketing data object of a cart item, which holds a single required name string,
 * between JSON and GetScheduledSubscriptionQuery.MarketingData. Both the cart-item fragment reader
 * and the cart-item writer use it unbuffered.
 */
package plus.fax.android.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;

import java.util.List;

import plus.fax.android.GetScheduledSubscriptionQuery;

/** Reads and writes the MarketingData object of GetScheduledSubscriptionQuery as JSON. */
public final class GetScheduledSubscriptionQuery_ResponseAdapter$MarketingData implements Adapter<GetScheduledSubscriptionQuery.MarketingData> {
    /**
     * Single instance with no per-instance state, shared by the fragment reader and Item1.toJson.
     */
    public static final GetScheduledSubscriptionQuery_ResponseAdapter$MarketingData INSTANCE = new GetScheduledSubscriptionQuery_ResponseAdapter$MarketingData();
    public static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("name");

    @Override
    public final GetScheduledSubscriptionQuery.MarketingData fromJson(com.apollographql.apollo.api.json.JsonReader reader, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        String name = null;
        while (true) {
            // Index 0 is the name key; the default branch runs when no listed key remains, and it
            // checks the field and builds the result.
            int __index = reader.selectName(RESPONSE_NAMES);
            switch (__index) {
                case 0:
                    name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // A missing name key stops the read through missingField, so this method does
                    // not build a MarketingData with a null name.
                    if (name == null) {
                        Assertions.missingField(reader, "name");
                        throw null;
                    }
                    return new GetScheduledSubscriptionQuery.MarketingData(name);
            }
        }
    }

    @Override
    public final void toJson(com.apollographql.apollo.api.json.JsonWriter writer, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters, GetScheduledSubscriptionQuery.MarketingData value) throws java.io.IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // Writes the one field under the same key that fromJson matches, so this adapter can read
        // its own output back.
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
    }
}
