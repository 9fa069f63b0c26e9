/*
 * Converts a cart item of the next cart between JSON and GetScheduledSubscriptionQuery.Item1,
 * using the same two-pass reading as the subscription item adapter. It reads __typename first; for
 * FaxPlusPlanCartItem it rewinds and lets the OnFaxPlusPlanCartItem reader collect marketingData
 * and planType. NextCart supplies the buffered ObjectAdapter that makes the rewind possible. There
 * is no separate fragment writer, so toJson emits the fragment fields itself through the
 * MarketingData adapter and the string adapter.
 */
package plus.fax.android.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import plus.fax.android.GetScheduledSubscriptionQuery;

import unnamed.ReflectionHelper;

/** Reads and writes the cart Item1 object of GetScheduledSubscriptionQuery as JSON. */
public final class GetScheduledSubscriptionQuery_ResponseAdapter$Item1 implements Adapter<GetScheduledSubscriptionQuery.Item1> {
    public static final GetScheduledSubscriptionQuery_ResponseAdapter$Item1 INSTANCE = new GetScheduledSubscriptionQuery_ResponseAdapter$Item1();
    public static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final GetScheduledSubscriptionQuery.Item1 fromJson(com.apollographql.apollo.api.json.JsonReader reader, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        String __typename = null;
        outer:
        while (true) {
            // The first scan keeps only __typename; marketingData and planType are left for the
            // fragment pass after the rewind.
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
            GetScheduledSubscriptionQuery.OnFaxPlusPlanCartItem onFaxPlusPlanCartItem = null;
            // With __typename "FaxPlusPlanCartItem" the fragment is read, and both of its fields
            // must then be present. With any other type the Item1 keeps a null fragment.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("FaxPlusPlanCartItem"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                onFaxPlusPlanCartItem = GetScheduledSubscriptionQuery_ResponseAdapter$OnFaxPlusPlanCartItem.read(reader, customScalarAdapters);
            }

            return new GetScheduledSubscriptionQuery.Item1(__typename, onFaxPlusPlanCartItem);
        }
        // Reached only when the object had no __typename key, because the branch above returns.
        ReflectionHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(com.apollographql.apollo.api.json.JsonWriter writer, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters, GetScheduledSubscriptionQuery.Item1 value) throws java.io.IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        // The field order here, marketingData then planType, matches the fragment reader's
        // RESPONSE_NAMES. The reader matches keys by name, so reading back does not depend on this
        // order.
        if (value.getOnFaxPlusPlanCartItem() != null) {
            // fields of the FaxPlusPlanCartItem fragment
            writer.name("marketingData");
            new ObjectAdapter<GetScheduledSubscriptionQuery.MarketingData>(GetScheduledSubscriptionQuery_ResponseAdapter$MarketingData.INSTANCE, false).toJson(writer, customScalarAdapters, value.getOnFaxPlusPlanCartItem().getMarketingData());
            writer.name("planType");
            com.apollographql.apollo.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getOnFaxPlusPlanCartItem().getPlanType());
        }
    }
}
