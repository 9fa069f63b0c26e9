/*
 * Reads and writes one subscription item, whose shape depends on its __typename. fromJson reads
 * the typename first. When the typename names FaxPlusPlanSubscriptionItem, it rewinds the reader
 * and reads the same object again through OnFaxPlusPlanSubscriptionItem.read. toJson writes the
 * typename and, when present, the fragment fields into the same object. The Subscription adapter
 * wraps this adapter in a buffering ObjectAdapter, which the rewind relies on.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetUserSubscriptionsQuery;

import unnamed.ReflectionHelper;

public final class GetUserSubscriptionsQuery_ResponseAdapter$Item implements Adapter<GetUserSubscriptionsQuery.Item> {
    public static final GetUserSubscriptionsQuery_ResponseAdapter$Item INSTANCE = new GetUserSubscriptionsQuery_ResponseAdapter$Item();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final GetUserSubscriptionsQuery.Item fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        GetUserSubscriptionsQuery.OnFaxPlusPlanSubscriptionItem onFaxPlusPlanSubscriptionItem = null;
        // Only __typename is selected on this first pass; the fragment fields are read on the
        // second pass after the rewind.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (typename != null) {
            // possibleTypes names the one type that carries the fragment. A typename of
            // "FaxPlusPlanSubscriptionItem" passes, so onFaxPlusPlanSubscriptionItem gets filled.
            // Any other typename leaves it null, and the Item holds just the typename. The
            // false-variables and deferred-fragment sets from customScalarAdapters go into the
            // evaluation as well.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("FaxPlusPlanSubscriptionItem"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Rewinding returns to the start of the item object, so read can see keys that
                // were passed over while looking for __typename.
                reader.rewind();
                onFaxPlusPlanSubscriptionItem = GetUserSubscriptionsQuery_ResponseAdapter$OnFaxPlusPlanSubscriptionItem.read(reader, customScalarAdapters);
            }
            return new GetUserSubscriptionsQuery.Item(typename, onFaxPlusPlanSubscriptionItem);
        }
        ReflectionHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUserSubscriptionsQuery.Item value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        GetUserSubscriptionsQuery.OnFaxPlusPlanSubscriptionItem onFaxPlusPlanSubscriptionItem = value.getOnFaxPlusPlanSubscriptionItem();
        // A null fragment writes nothing more, so an item of another type comes out as an object
        // with __typename alone.
        if (onFaxPlusPlanSubscriptionItem != null) {
            GetUserSubscriptionsQuery_ResponseAdapter$OnFaxPlusPlanSubscriptionItem.write(writer, customScalarAdapters, onFaxPlusPlanSubscriptionItem);
        }
    }
}
