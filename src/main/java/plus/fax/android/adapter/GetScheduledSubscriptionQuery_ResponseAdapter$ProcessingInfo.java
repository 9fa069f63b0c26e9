/*
 * Converts the processing info of a next cart between JSON and
 * GetScheduledSubscriptionQuery.ProcessingInfo; its concrete type is known only from __typename.
 * Reading scans for __typename first. If the type is CartScheduled, it rewinds and lets
 * OnCartScheduled.read collect scheduledTotal and processAt. NextCart wraps this adapter with
 * buffering so that the rewind is possible. Writing emits __typename and then hands off to
 * OnCartScheduled.write, but only when the fragment value exists.
 */
package plus.fax.android.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;

import java.util.List;

import plus.fax.android.GetScheduledSubscriptionQuery;

import unnamed.ReflectionHelper;

/** Reads and writes the ProcessingInfo object of GetScheduledSubscriptionQuery as JSON. */
public final class GetScheduledSubscriptionQuery_ResponseAdapter$ProcessingInfo implements Adapter<GetScheduledSubscriptionQuery.ProcessingInfo> {
    public static final GetScheduledSubscriptionQuery_ResponseAdapter$ProcessingInfo INSTANCE = new GetScheduledSubscriptionQuery_ResponseAdapter$ProcessingInfo();
    public static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final GetScheduledSubscriptionQuery.ProcessingInfo fromJson(com.apollographql.apollo.api.json.JsonReader reader, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        String __typename = null;
        // The labeled loop exits on the default case with __typename possibly still null; the code
        // after the loop handles that case.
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
            GetScheduledSubscriptionQuery.OnCartScheduled onCartScheduled = null;
            // Example: __typename "CartScheduled" reads the fragment, so both numbers must be
            // present. Any other type gives a ProcessingInfo whose onCartScheduled is null.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("CartScheduled"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                onCartScheduled = GetScheduledSubscriptionQuery_ResponseAdapter$OnCartScheduled.read(reader, customScalarAdapters);
            }

            return new GetScheduledSubscriptionQuery.ProcessingInfo(__typename, onCartScheduled);
        }
        // Reached only when no __typename key was found.
        ReflectionHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(com.apollographql.apollo.api.json.JsonWriter writer, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters, GetScheduledSubscriptionQuery.ProcessingInfo value) throws java.io.IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        // Without the fragment only __typename is written; when the fragment is present, its
        // fields follow in the same object.
        if (value.getOnCartScheduled() != null) {
            GetScheduledSubscriptionQuery_ResponseAdapter$OnCartScheduled.write(writer, customScalarAdapters, value.getOnCartScheduled());
        }
    }
}
