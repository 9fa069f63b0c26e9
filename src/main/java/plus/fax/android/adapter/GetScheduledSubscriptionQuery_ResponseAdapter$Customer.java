/*
 * Converts the customer object of the scheduled-subscription query between JSON and
 * GetScheduledSubscriptionQuery.Customer, whose only field is the subscriptions list. Each list
 * element goes to the Subscription adapter's singleton through an unbuffered ObjectAdapter, on
 * both the read and the write path, so the nesting of adapters follows the nesting of the response
 * objects.
 */
package plus.fax.android.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import plus.fax.android.GetScheduledSubscriptionQuery;

import unnamed.GeneralUtils;

/** Reads and writes the Customer object of GetScheduledSubscriptionQuery as JSON. */
public final class GetScheduledSubscriptionQuery_ResponseAdapter$Customer implements Adapter<GetScheduledSubscriptionQuery.Customer> {
    /**
     * Shared instance with no per-instance state; the Data adapter reaches this class through it.
     */
    public static final GetScheduledSubscriptionQuery_ResponseAdapter$Customer INSTANCE = new GetScheduledSubscriptionQuery_ResponseAdapter$Customer();
    public static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("subscriptions");

    @Override
    public final GetScheduledSubscriptionQuery.Customer fromJson(com.apollographql.apollo.api.json.JsonReader reader, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        List subscriptions = null;
        while (true) {
            // selectName returns the position of the matched key in RESPONSE_NAMES, so index 0
            // means "subscriptions"; the default branch runs when no listed key remains and builds
            // the result.
            int __index = reader.selectName(RESPONSE_NAMES);
            switch (__index) {
                case 0:
                    subscriptions = GeneralUtils.readList(new ObjectAdapter<GetScheduledSubscriptionQuery.Subscription>(GetScheduledSubscriptionQuery_ResponseAdapter$Subscription.INSTANCE, false), reader, customScalarAdapters);
                    break;
                default:
                    // subscriptions is required: if the key never appeared, missingField reports
                    // the absent name and no Customer is built.
                    if (subscriptions == null) {
                        Assertions.missingField(reader, "subscriptions");
                        throw null;
                    }
                    return new GetScheduledSubscriptionQuery.Customer(subscriptions);
            }
        }
    }

    @Override
    public final void toJson(com.apollographql.apollo.api.json.JsonWriter writer, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters, GetScheduledSubscriptionQuery.Customer value) throws java.io.IOException {
        // Calling getClass on a null argument throws NullPointerException, so null inputs fail
        // before anything is written.
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("subscriptions");
        ListAdapter<GetScheduledSubscriptionQuery.Subscription> listAdapter = new ListAdapter<GetScheduledSubscriptionQuery.Subscription>(new ObjectAdapter<GetScheduledSubscriptionQuery.Subscription>(GetScheduledSubscriptionQuery_ResponseAdapter$Subscription.INSTANCE, false));
        listAdapter.toJson(writer, customScalarAdapters, value.getSubscriptions());
    }
}
