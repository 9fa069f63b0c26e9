/*
 * Reads the FaxPlusPlanCartItem fragment of a cart item into
 * GetScheduledSubscriptionQuery.OnFaxPlusPlanCartItem: a required marketingData object and a
 * required planType string. Only a static read is provided. Item1 calls it after rewinding the
 * reader to the start of the item, and Item1's own toJson writes these fields.
 */
package plus.fax.android.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import plus.fax.android.GetScheduledSubscriptionQuery;

/** Reads the fields of the FaxPlusPlanCartItem fragment of a cart item. */
public abstract class GetScheduledSubscriptionQuery_ResponseAdapter$OnFaxPlusPlanCartItem implements Adapter<GetScheduledSubscriptionQuery.OnFaxPlusPlanCartItem> {
    public static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("marketingData", "planType");

    public static GetScheduledSubscriptionQuery.OnFaxPlusPlanCartItem read(com.apollographql.apollo.api.json.JsonReader reader, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        GetScheduledSubscriptionQuery.MarketingData marketingData = null;
        String planType = null;
        while (true) {
            // __typename and any other key of the rewound item are not in RESPONSE_NAMES, so only
            // the two fragment fields are stored.
            int __index = reader.selectName(RESPONSE_NAMES);
            switch (__index) {
                case 0:
                    // marketingData is read directly through an unbuffered ObjectAdapter over the
                    // MarketingData singleton, with no nullable wrapper on this path.
                    marketingData = new ObjectAdapter<GetScheduledSubscriptionQuery.MarketingData>(GetScheduledSubscriptionQuery_ResponseAdapter$MarketingData.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    planType = com.apollographql.apollo.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Both fields are required. They are checked in this order, and the first
                    // absent one is reported through missingField, so no fragment value is built.
                    if (marketingData == null) {
                        Assertions.missingField(reader, "marketingData");
                        throw null;
                    }
                    if (planType == null) {
                        Assertions.missingField(reader, "planType");
                        throw null;
                    }
                    return new GetScheduledSubscriptionQuery.OnFaxPlusPlanCartItem(marketingData, planType);
            }
        }
    }
}
