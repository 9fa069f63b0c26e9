/*
 * Converts the customer object of the query response, holding an id, a credit and a list of
 * subscriptions, to and from GetUserSubscriptionsQuery.Customer. fromJson collects the three
 * fields in whatever key order they arrive and then checks that each one is present. Nested
 * objects go to the Credit and Subscription adapters, each wrapped in an ObjectAdapter that reads
 * or writes the object's braces. The Data adapter reaches this one through INSTANCE.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetUserSubscriptionsQuery;

import unnamed.GeneralUtils;

public final class GetUserSubscriptionsQuery_ResponseAdapter$Customer implements Adapter<GetUserSubscriptionsQuery.Customer> {
    public static final GetUserSubscriptionsQuery_ResponseAdapter$Customer INSTANCE = new GetUserSubscriptionsQuery_ResponseAdapter$Customer();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "credit", "subscriptions"});

    @Override
    public final GetUserSubscriptionsQuery.Customer fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        GetUserSubscriptionsQuery.Credit credit = null;
        List subscriptions = null;
        while (true) {
            // selectName gives the key's position in RESPONSE_NAMES: 0 is id, 1 is credit and 2 is
            // subscriptions. Any other value leaves the loop, and a key seen twice overwrites its
            // earlier value.
            int M0 = reader.selectName(RESPONSE_NAMES);
            if (M0 != 0) {
                if (M0 != 1) {
                    if (M0 != 2) {
                        break;
                    }
                    // The false flag means each Subscription object is read as it arrives, without
                    // buffering.
                    subscriptions = GeneralUtils.readList(new ObjectAdapter(GetUserSubscriptionsQuery_ResponseAdapter$Subscription.INSTANCE, false), reader, customScalarAdapters);
                } else {
                    credit = (GetUserSubscriptionsQuery.Credit) new ObjectAdapter(GetUserSubscriptionsQuery_ResponseAdapter$Credit.INSTANCE, false).fromJson(reader, customScalarAdapters);
                }
            } else {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // The fields are checked in the order id, credit, subscriptions, so the first absent one
        // is reported. For example, with only "id" present, "credit" goes to
        // Assertions.missingField. An empty subscriptions list is not null, so it passes.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        } else if (credit == null) {
            Assertions.missingField(reader, "credit");
            throw null;
        } else if (subscriptions != null) {
            return new GetUserSubscriptionsQuery.Customer(id, credit, subscriptions);
        } else {
            Assertions.missingField(reader, "subscriptions");
            throw null;
        }
    }

    /**
     * Writes id, credit and subscriptions in that fixed order, whatever order they were read in.
     * ObjectAdapter supplies the braces of the credit object and of each list element, and
     * ListAdapter writes the surrounding array.
     */
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUserSubscriptionsQuery.Customer value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("credit");
        new ObjectAdapter(GetUserSubscriptionsQuery_ResponseAdapter$Credit.INSTANCE, false).toJson(writer, customScalarAdapters, value.getCredit());
        writer.name("subscriptions");
        new ListAdapter(new ObjectAdapter(GetUserSubscriptionsQuery_ResponseAdapter$Subscription.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getSubscriptions());
    }
}
