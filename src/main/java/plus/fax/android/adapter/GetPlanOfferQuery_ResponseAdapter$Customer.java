/*
 * Maps a customer object between JSON and GetPlanOfferQuery.Customer, which holds a list of
 * subscriptions and a marketing-data object, and both are required. On read, each list element
 * goes to the Subscription adapter and the nested object goes to the MarketingData adapter, each
 * wrapped in ObjectAdapter. On write, the same two fields are walked in the same order. The
 * singleton and the name list are static and are never changed.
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

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetPlanOfferQuery;

import unnamed.GeneralUtils;

public final class GetPlanOfferQuery_ResponseAdapter$Customer implements Adapter<GetPlanOfferQuery.Customer> {
    public static final GetPlanOfferQuery_ResponseAdapter$Customer instance = new GetPlanOfferQuery_ResponseAdapter$Customer();
    /**
     * Position matters here: selectName returns an index into this list, so in fromJson 0 means
     * subscriptions and 1 means marketingData.
     */
    public static final List<String> responseNames = CollectionsKt.listOf("subscriptions", "marketingData");

    @Override
    public GetPlanOfferQuery.Customer fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ArrayList subscriptions = null;
        GetPlanOfferQuery.MarketingData marketingData = null;
        // Any index other than 0 or 1 ends the loop, and a key that appears twice keeps its last
        // value.
        while (true) {
            int index = jsonReader.selectName(responseNames);
            if (index == 0) {
                Adapter scalarAdapter = Adapters.StringAdapter;
                subscriptions = GeneralUtils.readList(new ObjectAdapter(GetPlanOfferQuery_ResponseAdapter$Subscription.instance,
                        false), jsonReader, customScalarAdapters);
            } else if (index != 1) break;
            else {
                Adapter scalarAdapter = Adapters.StringAdapter;
                marketingData =
                        (GetPlanOfferQuery.MarketingData) new ObjectAdapter(GetPlanOfferQuery_ResponseAdapter$MarketingData.instance, false).fromJson(jsonReader,
                                customScalarAdapters);
            }
        }
        // Both fields are checked only after the loop, subscriptions first, so an object lacking
        // both reports subscriptions. A missing field ends parsing with an exception instead of
        // returning a partial Customer.
        if (subscriptions == null) {
            Assertions.missingField(jsonReader, "subscriptions");
            throw null;
        }
        if (marketingData != null) {
            return new GetPlanOfferQuery.Customer(subscriptions, marketingData);
        }
        Assertions.missingField(jsonReader, "marketingData");
        throw null;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
                       GetPlanOfferQuery.Customer customer) throws IOException {
        // Calling getClass throws NullPointerException if the writer or the adapters are null,
        // before anything is written.
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        jsonWriter.name("subscriptions");
        Adapter scalarAdapter = Adapters.StringAdapter;
        new ListAdapter(new ObjectAdapter(GetPlanOfferQuery_ResponseAdapter$Subscription.instance, false)).toJson(jsonWriter, customScalarAdapters, customer.getSubscriptions());
        jsonWriter.name("marketingData");
        new ObjectAdapter(GetPlanOfferQuery_ResponseAdapter$MarketingData.instance, false).toJson(jsonWriter, customScalarAdapters,
                customer.getMarketingData());
    }
}
