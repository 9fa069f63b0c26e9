/*
 * Converts the top-level data of the subscription-cancel mutation response between JSON and
 * CancelSubscriptionMutation.Data, handing the nested "subscriptionCancel" object to the
 * SubscriptionCancel adapter's shared INSTANCE. Reading and writing use the same single field
 * name, so renaming it means changing RESPONSE_NAMES and toJson together.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.CancelSubscriptionMutation;

import unnamed.CommonUtils;

public final class CancelSubscriptionMutation_ResponseAdapter$Data implements Adapter<CancelSubscriptionMutation.Data> {
    public static final CancelSubscriptionMutation_ResponseAdapter$Data INSTANCE = new CancelSubscriptionMutation_ResponseAdapter$Data();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("subscriptionCancel");

    private CancelSubscriptionMutation_ResponseAdapter$Data() {
    }

    /**
     * Reads while selectName returns index 0, so the last "subscriptionCancel" value wins and an
     * absent key leaves null in the Data. The ObjectAdapter is unbuffered since the nested reader
     * reads the object once and never rewinds.
     */
    @Override // com.apollographql.apollo.api.Adapter
    public CancelSubscriptionMutation.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        CancelSubscriptionMutation.SubscriptionCancel subscriptionCancel = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            subscriptionCancel = (CancelSubscriptionMutation.SubscriptionCancel) CommonUtils.readNullable(new ObjectAdapter(CancelSubscriptionMutation_ResponseAdapter$SubscriptionCancel.INSTANCE, false), jsonReader, customScalarAdapters);
        }
        return new CancelSubscriptionMutation.Data(subscriptionCancel);
    }

    /**
     * The name is always written; for a null value the NullableAdapter writes a JSON null rather
     * than calling the object adapter.
     */
    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CancelSubscriptionMutation.Data data) throws IOException {
        jsonWriter.name("subscriptionCancel");
        new NullableAdapter(new ObjectAdapter(CancelSubscriptionMutation_ResponseAdapter$SubscriptionCancel.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, data.getSubscriptionCancel());
    }
}
