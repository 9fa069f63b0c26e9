/*
 * Converts the set-billing-info mutation's Data between JSON and objects. Its one field,
 * billingInfoSet, may be null in both directions and is delegated to the BillingInfoSet adapter
 * inside an unbuffered ObjectAdapter.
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

import plus.fax.android.SetBillingInfoMutation;

import unnamed.CommonUtils;

public final class SetBillingInfoMutation_ResponseAdapter$Data implements Adapter<SetBillingInfoMutation.Data> {
    public static final SetBillingInfoMutation_ResponseAdapter$Data INSTANCE = new SetBillingInfoMutation_ResponseAdapter$Data();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("billingInfoSet");

    @Override // com.apollographql.apollo.api.Adapter
    public SetBillingInfoMutation.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        SetBillingInfoMutation.BillingInfoSet billingInfoSet = null;
        // Only index 0 reads the field. Any other selectName result ends the loop, leaving the
        // field null if it never appeared.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            Adapter stringAdapter = Adapters.StringAdapter;
            // The ObjectAdapter brackets the nested object, so the BillingInfoSet adapter itself
            // deals only with names and values.
            billingInfoSet = (SetBillingInfoMutation.BillingInfoSet) CommonUtils.readNullable(
                    new ObjectAdapter<>(SetBillingInfoMutation_ResponseAdapter$BillingInfoSet.INSTANCE, false), jsonReader, customScalarAdapters);
        }
        // A response lacking billingInfoSet still yields Data, with that field null.
        return new SetBillingInfoMutation.Data(billingInfoSet);
    }

    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, SetBillingInfoMutation.Data data) throws IOException {
        jsonWriter.name("billingInfoSet");
        Adapter stringAdapter = Adapters.StringAdapter;
        // A null billingInfoSet is written as JSON null. Otherwise the ObjectAdapter wraps the
        // nine fields in their own object.
        new NullableAdapter(new ObjectAdapter(SetBillingInfoMutation_ResponseAdapter$BillingInfoSet.INSTANCE, false)).toJson(jsonWriter,
                customScalarAdapters, data.getBillingInfoSet());
    }
}
