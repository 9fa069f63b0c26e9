/*
 * Reads and writes the subscriptionItemResume object, which carries a required string id and a
 * required boolean autoRenew. fromJson collects the two fields in whatever order they arrive. It
 * builds the object only when selectName stops returning a listed index, and fails if either field
 * is missing. toJson writes the two fields back in a fixed order.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.ResumeSubscriptionMutation;

public final class ResumeSubscriptionMutation_ResponseAdapter$SubscriptionItemResume implements Adapter<ResumeSubscriptionMutation.SubscriptionItemResume> {
    public static final ResumeSubscriptionMutation_ResponseAdapter$SubscriptionItemResume INSTANCE = new ResumeSubscriptionMutation_ResponseAdapter$SubscriptionItemResume();
    /**
     * The order fixes the indices, 0 for id and 1 for autoRenew, and these match the branches in
     * fromJson.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "autoRenew");

    @Override // com.apollographql.apollo.api.Adapter
    public ResumeSubscriptionMutation.SubscriptionItemResume fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        Boolean bool = null;
        while (true) {
            int selected = jsonReader.selectName(RESPONSE_NAMES);
            if (selected == 0) {
                str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selected != 1) {
                // Any result other than 0 or 1 ends the object. Because id is checked first, an
                // object missing both fields reports id.
                if (str == null) {
                    Assertions.missingField(jsonReader, "id");
                    throw null;
                } else if (bool != null) {
                    return new ResumeSubscriptionMutation.SubscriptionItemResume(str, bool);
                } else {
                    Assertions.missingField(jsonReader, "autoRenew");
                    throw null;
                }
            } else {
                // A repeated autoRenew overwrites the earlier value, just as a repeated id does.
                bool = Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ResumeSubscriptionMutation.SubscriptionItemResume subscriptionItemResume) throws IOException {
        // Only name and value pairs are written here. Opening and closing the object is left to
        // the enclosing ObjectAdapter.
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, subscriptionItemResume.getId());
        jsonWriter.name("autoRenew");
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, subscriptionItemResume.getAutoRenew());
    }
}
