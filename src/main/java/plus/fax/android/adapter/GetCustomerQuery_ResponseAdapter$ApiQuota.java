/*
 * Converts an ApiQuota object made of an integer value and a boolean infinity flag, both required.
 * fromJson collects them as a boxed Integer and Boolean, so null can mean "not yet seen", then
 * unboxes them into the constructor. toJson hands the integer and the infinity name to
 * GeneralUtils.writeIntAdapter before writing the boolean.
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

import plus.fax.android.GetCustomerQuery;

import unnamed.GeneralUtils;

public final class GetCustomerQuery_ResponseAdapter$ApiQuota implements Adapter<GetCustomerQuery.ApiQuota> {
    public static final GetCustomerQuery_ResponseAdapter$ApiQuota instance = new GetCustomerQuery_ResponseAdapter$ApiQuota();
    public static final List<String> fieldNames = CollectionsKt.listOf("value", "infinity");

    @Override // com.apollographql.apollo.api.Adapter
    public GetCustomerQuery.ApiQuota fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Integer num = null;
        Boolean bool = null;
        while (true) {
            // Index 0 reads value, index 1 reads infinity, and any other result ends reading and
            // runs the checks.
            int fieldIndex = jsonReader.selectName(fieldNames);
            if (fieldIndex == 0) {
                num = Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (fieldIndex != 1) {
                // value is checked before infinity and is unboxed only after it is known to be
                // non-null, so intValue cannot throw NullPointerException. missingField throws for
                // whichever field is found missing first.
                if (num == null) {
                    Assertions.missingField(jsonReader, "value");
                    throw null;
                }
                int intValue = num.intValue();
                if (bool != null) {
                    return new GetCustomerQuery.ApiQuota(intValue, bool.booleanValue());
                }
                Assertions.missingField(jsonReader, "infinity");
                throw null;
            } else {
                bool = Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GetCustomerQuery.ApiQuota apiQuota) throws IOException {
        GetCustomerQuery.ApiQuota value = apiQuota;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("value");
        GeneralUtils.writeIntAdapter(value.getValue(), Adapters.IntAdapter, jsonWriter, customScalarAdapters, "infinity");
        // No name call precedes this boolean here; the "infinity" name is passed to the helper on
        // the previous line.
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(value.getInfinity()));
    }
}
