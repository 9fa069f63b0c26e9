/*
 * Serialises the input of the subscription-item resume mutation to a single itemId field. Parsing
 * is refused at once because the type is only sent.
 */
package plus.fax.android.type.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import plus.fax.android.type.SubscriptionItemResumeInput;

import unnamed.CommonUtils;

/**
 * Writes the input of the subscriptionItemResume mutation: its one required field, itemId.
 */
public final class SubscriptionItemResumeInput_InputAdapter implements Adapter<SubscriptionItemResumeInput> {
    public static final SubscriptionItemResumeInput_InputAdapter INSTANCE = new SubscriptionItemResumeInput_InputAdapter();

    @Override
    public SubscriptionItemResumeInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw CommonUtils.newIllegalState(reader, customScalarAdapters, "Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SubscriptionItemResumeInput value) throws IOException {
        writer.name("itemId");
        // itemId is written straight to the JsonWriter, without an Adapter, so
        // customScalarAdapters is never consulted for it.
        writer.value(value.getItemId());
    }
}
