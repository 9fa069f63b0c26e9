/*
 * Reads and writes a subscription entry whose only field, managedBy, is a required
 * SubscriptionManagerType. The enum conversion itself is left to the parse and write methods of
 * SubscriptionManagerType_ResponseAdapter.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetPlanOfferQuery;
import plus.fax.android.type.SubscriptionManagerType;
import plus.fax.android.type.adapter.SubscriptionManagerType_ResponseAdapter;

public final class GetPlanOfferQuery_ResponseAdapter$Subscription implements Adapter<GetPlanOfferQuery.Subscription> {
    public static final GetPlanOfferQuery_ResponseAdapter$Subscription instance = new GetPlanOfferQuery_ResponseAdapter$Subscription();
    public static final List<String> responseNames = CollectionsKt.listOf("managedBy");

    @Override
    public GetPlanOfferQuery.Subscription fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        SubscriptionManagerType subscriptionManagerType = null;
        // Each managedBy key is parsed, and a later one overwrites an earlier one. The first index
        // other than 0 ends the loop.
        while (jsonReader.selectName(responseNames) == 0) {
            subscriptionManagerType = SubscriptionManagerType_ResponseAdapter.parse(jsonReader, customScalarAdapters);
        }
        // If no value was stored, missingField is called and parsing ends with an exception, so a
        // Subscription never holds a null manager type.
        if (subscriptionManagerType != null) {
            return new GetPlanOfferQuery.Subscription(subscriptionManagerType);
        }
        Assertions.missingField(jsonReader, "managedBy");
        throw null;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GetPlanOfferQuery.Subscription subscription) throws IOException {
        // getClass on each argument throws NullPointerException early if either one is null.
        jsonWriter.getClass();
        customScalarAdapters.getClass();

        jsonWriter.name("managedBy");
        SubscriptionManagerType_ResponseAdapter.write(jsonWriter, customScalarAdapters, subscription.getManagedBy());
    }
}
