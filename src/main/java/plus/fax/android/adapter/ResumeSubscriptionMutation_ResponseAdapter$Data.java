/*
 * Converts the resume-subscription mutation's Data between JSON and objects. Its single field,
 * subscriptionItemResume, is passed to the SubscriptionItemResume adapter inside an unbuffered
 * ObjectAdapter, which opens and closes the nested object around it. The field may be null when
 * reading and when writing, and both directions go through the shared INSTANCE.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.ResumeSubscriptionMutation;

import unnamed.CommonUtils;

public final class ResumeSubscriptionMutation_ResponseAdapter$Data
        implements Adapter<ResumeSubscriptionMutation.Data> {
    public static final ResumeSubscriptionMutation_ResponseAdapter$Data INSTANCE = new ResumeSubscriptionMutation_ResponseAdapter$Data();
    /**
     * The single entry gives index 0, which is the only selectName result the read loop accepts.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("subscriptionItemResume");

    @Override // com.apollographql.apollo.api.Adapter
    public ResumeSubscriptionMutation.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ResumeSubscriptionMutation.SubscriptionItemResume subscriptionItemResume = null;
        // Each index-0 match reads the field and any other result ends the loop. An absent field
        // therefore leaves the value null, and a repeated field keeps the last value read.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            Adapter stringAdapter = Adapters.StringAdapter;
            subscriptionItemResume = (ResumeSubscriptionMutation.SubscriptionItemResume) CommonUtils.readNullable(
                    new ObjectAdapter<>(ResumeSubscriptionMutation_ResponseAdapter$SubscriptionItemResume.INSTANCE, false), jsonReader, customScalarAdapters);
        }
        // A response without subscriptionItemResume still produces Data, with that field null.
        return new ResumeSubscriptionMutation.Data(subscriptionItemResume);
    }

    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ResumeSubscriptionMutation.Data data) throws IOException {
        jsonWriter.name("subscriptionItemResume");
        Adapter stringAdapter = Adapters.StringAdapter;
        // NullableAdapter writes JSON null for a null value, so the nested adapter only ever
        // receives a real object.
        new NullableAdapter(new ObjectAdapter(ResumeSubscriptionMutation_ResponseAdapter$SubscriptionItemResume.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, data.getSubscriptionItemResume());
    }
}
