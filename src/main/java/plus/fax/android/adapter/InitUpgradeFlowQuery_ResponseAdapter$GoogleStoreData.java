/*
 * Maps the Google store data object between JSON and InitUpgradeFlowQuery.GoogleStoreData, with a
 * required string id and an optional planId string. Only id is checked after reading. planId may
 * be absent or null, and on output NullableStringAdapter accepts a null value.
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

import plus.fax.android.InitUpgradeFlowQuery;

public final class InitUpgradeFlowQuery_ResponseAdapter$GoogleStoreData implements Adapter<InitUpgradeFlowQuery.GoogleStoreData> {
    public static final InitUpgradeFlowQuery_ResponseAdapter$GoogleStoreData instance = new InitUpgradeFlowQuery_ResponseAdapter$GoogleStoreData();
    public static final List<String> responseFields = CollectionsKt.listOf(new String[]{"id", "planId"});

    @Override
    public final InitUpgradeFlowQuery.GoogleStoreData fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String planId = null;
        while (true) {
            // 0 reads id, 1 reads planId through the final else, and any other value ends the
            // object.
            int index = jsonReader.selectName(responseFields);
            if (index == 0) {
                id = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                // planId is not checked, so an object with only id yields a GoogleStoreData whose
                // planId is null. Without id, the read fails through Assertions.missingField.
                if (id == null) {
                    Assertions.missingField(jsonReader, "id");
                    throw null;
                }
                return new InitUpgradeFlowQuery.GoogleStoreData(id, planId);
            } else {
                planId = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, InitUpgradeFlowQuery.GoogleStoreData googleStoreData) throws IOException {
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, googleStoreData.getId());
        jsonWriter.name("planId");
        // planId is written even when it is null, so the key is always present in the output.
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, googleStoreData.getPlanId());
    }
}
