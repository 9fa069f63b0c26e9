/*
 * Converts the Alohi object, which holds two nested objects, features and limits. Each is handled
 * by wrapping the Features1 or Limits1 adapter in an ObjectAdapter that is built afresh on each
 * call. Reading and writing delegate the nested fields to those adapters, while this class only
 * routes names and requires both to be present.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetCustomerQuery;

public final class GetCustomerQuery_ResponseAdapter$Alohi implements Adapter<GetCustomerQuery.Alohi> {
    public static final GetCustomerQuery_ResponseAdapter$Alohi instance = new GetCustomerQuery_ResponseAdapter$Alohi();
    public static final List<String> fieldNames = CollectionsKt.listOf("features", "limits");

    @Override // com.apollographql.apollo.api.Adapter
    public GetCustomerQuery.Alohi fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        GetCustomerQuery.Features1 features1 = null;
        GetCustomerQuery.Limits1 limits1 = null;
        while (true) {
            // Index 0 reads features, index 1 reads limits, and any other result leaves the loop;
            // a repeated name replaces the earlier nested object.
            int fieldIndex = jsonReader.selectName(fieldNames);
            if (fieldIndex == 0) {
                features1 = (GetCustomerQuery.Features1) new ObjectAdapter(GetCustomerQuery_ResponseAdapter$Features1.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
            } else if (fieldIndex != 1) {
                break;
            } else {
                limits1 = (GetCustomerQuery.Limits1) new ObjectAdapter(GetCustomerQuery_ResponseAdapter$Limits1.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
            }
        }
        // Both nested objects are required. features is checked first, so an object missing both
        // reports features, and missingField throws instead of returning.
        if (features1 == null) {
            Assertions.missingField(jsonReader, "features");
            throw null;
        } else if (limits1 != null) {
            return new GetCustomerQuery.Alohi(features1, limits1);
        } else {
            Assertions.missingField(jsonReader, "limits");
            throw null;
        }
    }

    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GetCustomerQuery.Alohi alohi) throws IOException {
        GetCustomerQuery.Alohi value = alohi;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // Writing mirrors reading: each name is emitted before its nested object, in fieldNames
        // order, through the same adapter pairing used in fromJson.
        jsonWriter.name("features");
        new ObjectAdapter(GetCustomerQuery_ResponseAdapter$Features1.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, value.getFeatures());
        jsonWriter.name("limits");
        new ObjectAdapter(GetCustomerQuery_ResponseAdapter$Limits1.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, value.getLimits());
    }
}
