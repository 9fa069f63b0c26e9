/*
 * Reads and writes the two numeric fields of the CartScheduled fragment, scheduledTotal and
 * processAt, for the ProcessingInfo adapter. The class is abstract and has no instance.
 * ProcessingInfo calls the static read after rewinding the reader when __typename matches
 * CartScheduled. It calls the static write after it has written __typename itself.
 */
package plus.fax.android.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;

import java.util.List;

import plus.fax.android.GetScheduledSubscriptionQuery;

/** Reads and writes the fields of the CartScheduled fragment of a processing info object. */
public abstract class GetScheduledSubscriptionQuery_ResponseAdapter$OnCartScheduled implements Adapter<GetScheduledSubscriptionQuery.OnCartScheduled> {
    public static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("scheduledTotal", "processAt");

    public static GetScheduledSubscriptionQuery.OnCartScheduled read(com.apollographql.apollo.api.json.JsonReader reader, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        // Boxed Doubles let a key that was not seen be told apart from a real 0.0 value.
        Double scheduledTotal = null;
        Double processAt = null;
        while (true) {
            int __index = reader.selectName(RESPONSE_NAMES);
            switch (__index) {
                case 0:
                    scheduledTotal = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    processAt = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Both fields are required and are checked before unboxing, so a missing key
                    // is reported by name rather than showing up as an unboxing
                    // NullPointerException.
                    if (scheduledTotal == null) {
                        Assertions.missingField(reader, "scheduledTotal");
                        throw null;
                    }
                    double scheduledTotalValue = scheduledTotal;
                    if (processAt == null) {
                        Assertions.missingField(reader, "processAt");
                        throw null;
                    }
                    double processAtValue = processAt;
                    // Example: {"scheduledTotal": 12.5, "processAt": 3.0} yields an
                    // OnCartScheduled holding 12.5 and 3.0; dropping either key fails at its check
                    // above.
                    return new GetScheduledSubscriptionQuery.OnCartScheduled(scheduledTotalValue, processAtValue);
            }
        }
    }

    public static void write(com.apollographql.apollo.api.json.JsonWriter writer, com.apollographql.apollo.api.CustomScalarAdapters customScalarAdapters, GetScheduledSubscriptionQuery.OnCartScheduled value) throws java.io.IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("scheduledTotal");
        // No __typename is written here, because ProcessingInfo.toJson writes it before calling
        // this method.
        Adapter<Double> adapter = Adapters.DoubleAdapter;
        adapter.toJson(writer, customScalarAdapters, value.getScheduledTotal());
        writer.name("processAt");
        adapter.toJson(writer, customScalarAdapters, value.getProcessAt());
    }
}
