/*
 * Reads the FaxPlusPlanSubscriptionItem fragment of a subscription item, whose only selected field
 * is __typename, into GetScheduledSubscriptionQuery.OnFaxPlusPlanSubscriptionItem. Item calls this
 * static read after rewinding the reader, so the __typename already scanned once is read a second
 * time here.
 */
package plus.fax.android.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;

import java.util.List;

import plus.fax.android.GetScheduledSubscriptionQuery;

/** Reads the fields of the FaxPlusPlanSubscriptionItem fragment of a subscription item. */
public abstract class GetScheduledSubscriptionQuery_ResponseAdapter$OnFaxPlusPlanSubscriptionItem implements Adapter<GetScheduledSubscriptionQuery.OnFaxPlusPlanSubscriptionItem> {
    /**
     * Only __typename is matched; other keys of the item are passed over.
     */
    public static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    public static GetScheduledSubscriptionQuery.OnFaxPlusPlanSubscriptionItem read(com.apollographql.apollo.api.json.JsonReader reader, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        String __typename = null;
        while (true) {
            int __index = reader.selectName(RESPONSE_NAMES);
            switch (__index) {
                case 0:
                    __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // The rewound object must still carry __typename; if it does not, missingField
                    // reports it and no fragment value is returned.
                    if (__typename == null) {
                        Assertions.missingField(reader, "__typename");
                        throw null;
                    }
                    return new GetScheduledSubscriptionQuery.OnFaxPlusPlanSubscriptionItem(__typename);
            }
        }
    }
}
