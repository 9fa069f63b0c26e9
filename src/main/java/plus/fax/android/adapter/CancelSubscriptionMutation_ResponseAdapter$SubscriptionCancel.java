/*
 * Converts the "subscriptionCancel" object, whose only field is the string "id", between JSON and
 * CancelSubscriptionMutation.SubscriptionCancel; the Data adapter reaches it through INSTANCE. The
 * id is required when reading, so a response without it is rejected rather than built with null.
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

import plus.fax.android.CancelSubscriptionMutation;

public final class CancelSubscriptionMutation_ResponseAdapter$SubscriptionCancel implements Adapter<CancelSubscriptionMutation.SubscriptionCancel> {
    public static final CancelSubscriptionMutation_ResponseAdapter$SubscriptionCancel INSTANCE = new CancelSubscriptionMutation_ResponseAdapter$SubscriptionCancel();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id");

    private CancelSubscriptionMutation_ResponseAdapter$SubscriptionCancel() {
    }

    /**
     * Keeps the last "id" read and stops once selectName returns anything but 0. If no id was
     * read, Assertions.missingField throws, so this method never returns an object with a null id.
     */
    @Override // com.apollographql.apollo.api.Adapter
    public CancelSubscriptionMutation.SubscriptionCancel fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            id = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        if (id != null) {
            return new CancelSubscriptionMutation.SubscriptionCancel(id);
        }
        Assertions.missingField(jsonReader, "id");
        throw null;
    }

    /**
     * Writes only the "id" name and value; the enclosing braces come from the ObjectAdapter the
     * Data adapter wraps this in.
     */
    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CancelSubscriptionMutation.SubscriptionCancel subscriptionCancel) throws IOException {
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, subscriptionCancel.getId());
    }
}
