/*
 * Reads and writes GetCustomerQuery.Address1, an object whose only field is the optional
 * friendlyName string. Nothing here is required, so fromJson never fails for a missing name, and
 * toJson always writes the single name.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetCustomerQuery;

public final class GetCustomerQuery_ResponseAdapter$Address1 implements Adapter<GetCustomerQuery.Address1> {
    public static final GetCustomerQuery_ResponseAdapter$Address1 instance = new GetCustomerQuery_ResponseAdapter$Address1();
    public static final List<String> fieldNames = CollectionsKt.listOf("friendlyName");

    @Override // com.apollographql.apollo.api.Adapter
    public GetCustomerQuery.Address1 fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // Each time selectName reports index 0, the value is read, and a repeat overwrites the
        // earlier one. Any other result ends the loop, so an object without friendlyName yields an
        // Address1 holding null.
        while (jsonReader.selectName(fieldNames) == 0) {
            str = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        return new GetCustomerQuery.Address1(str);
    }

    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GetCustomerQuery.Address1 address1) throws IOException {
        GetCustomerQuery.Address1 value = address1;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // A null friendlyName is written as JSON null by the nullable adapter.
        jsonWriter.name("friendlyName");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.getFriendlyName());
    }
}
