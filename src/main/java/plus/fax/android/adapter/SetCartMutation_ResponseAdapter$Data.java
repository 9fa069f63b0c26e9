/*
 * Converts the set-cart mutation's Data, whose only field, cartSet, may be null. The field is
 * delegated to the CartSet adapter through a buffered ObjectAdapter.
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

import plus.fax.android.SetCartMutation;

import unnamed.CommonUtils;

public final class SetCartMutation_ResponseAdapter$Data implements Adapter<SetCartMutation.Data> {
    public static final SetCartMutation_ResponseAdapter$Data INSTANCE = new SetCartMutation_ResponseAdapter$Data();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("cartSet");

    @Override // com.apollographql.apollo.api.Adapter
    public SetCartMutation.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        SetCartMutation.CartSet cartSet = null;
        // Only index 0 reads cartSet. Any other result ends the loop, so an absent cartSet gives
        // Data with a null field.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            Adapter stringAdapter = Adapters.StringAdapter;
            // The true flag makes the ObjectAdapter buffer the cartSet object. The CartSet adapter
            // needs this because it rewinds and reads the same object a second time.
            cartSet = (SetCartMutation.CartSet) CommonUtils.readNullable(
                    new ObjectAdapter<>(SetCartMutation_ResponseAdapter$CartSet.INSTANCE, true), jsonReader, customScalarAdapters);
        }
        return new SetCartMutation.Data(cartSet);
    }

    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, SetCartMutation.Data data) throws IOException {
        jsonWriter.name("cartSet");
        Adapter stringAdapter = Adapters.StringAdapter;
        // A null cartSet is written as JSON null. Otherwise the CartSet adapter writes __typename
        // and the fragment fields into one object.
        new NullableAdapter(new ObjectAdapter(SetCartMutation_ResponseAdapter$CartSet.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters,
                data.getCartSet());
    }
}
