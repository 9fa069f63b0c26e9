/*
 * Converts a subscription item between JSON and GetScheduledSubscriptionQuery.Item; the item's
 * concrete GraphQL type is known only from its __typename. Reading takes two passes. The first
 * scan picks out __typename. If that type matches the FaxPlusPlanSubscriptionItem fragment, the
 * reader is rewound and the fragment reader reads the same object again. The rewind works because
 * the Subscription adapter wraps this one in an ObjectAdapter with buffering switched on.
 */
package plus.fax.android.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;

import java.util.List;

import plus.fax.android.GetScheduledSubscriptionQuery;

import unnamed.ReflectionHelper;

/** Reads and writes the subscription Item object of GetScheduledSubscriptionQuery as JSON. */
public final class GetScheduledSubscriptionQuery_ResponseAdapter$Item implements Adapter<GetScheduledSubscriptionQuery.Item> {
    public static final GetScheduledSubscriptionQuery_ResponseAdapter$Item INSTANCE = new GetScheduledSubscriptionQuery_ResponseAdapter$Item();
    public static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final GetScheduledSubscriptionQuery.Item fromJson(com.apollographql.apollo.api.json.JsonReader reader, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        String __typename = null;
        // The label lets the default case leave the loop rather than only the switch; other keys
        // of the object are passed over in this first scan.
        outer:
        while (true) {
            int __index = reader.selectName(RESPONSE_NAMES);
            switch (__index) {
                case 0:
                    __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    break outer;
            }
        }

        if (__typename != null) {
            GetScheduledSubscriptionQuery.OnFaxPlusPlanSubscriptionItem onFaxPlusPlanSubscriptionItem = null;
            // Example: __typename "FaxPlusPlanSubscriptionItem" satisfies the possibleTypes
            // condition, so the fragment is read. Any other typename leaves
            // onFaxPlusPlanSubscriptionItem null, and the Item is still returned.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("FaxPlusPlanSubscriptionItem"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                onFaxPlusPlanSubscriptionItem = GetScheduledSubscriptionQuery_ResponseAdapter$OnFaxPlusPlanSubscriptionItem.read(reader, customScalarAdapters);
            }

            return new GetScheduledSubscriptionQuery.Item(__typename, onFaxPlusPlanSubscriptionItem);
        }
        // Reached only when no __typename was read, since the branch above always returns.
        ReflectionHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(com.apollographql.apollo.api.json.JsonWriter writer, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters, GetScheduledSubscriptionQuery.Item value) throws java.io.IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        Adapter<String> adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, value.get__typename());
        // The fragment's only field is __typename, so when the fragment is present its own value
        // is written under that name after the outer one.
        if (value.getOnFaxPlusPlanSubscriptionItem() != null) {
            // fields of the FaxPlusPlanSubscriptionItem fragment
            writer.name("__typename");
            adapter.toJson(writer, customScalarAdapters, value.getOnFaxPlusPlanSubscriptionItem().get__typename());
        }
    }
}
