/*
 * Converts the Local part of the InitUpgradeFlowQuery response to and from JSON through the shared
 * INSTANCE; that part is an object holding one optional requirements entry. fromJson hands the
 * nested object to the Requirements adapter, and toJson writes it back under the same key.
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

import plus.fax.android.InitUpgradeFlowQuery;

import unnamed.CommonUtils;

public final class InitUpgradeFlowQuery_ResponseAdapter$Local implements Adapter<InitUpgradeFlowQuery.Local> {
    public static final InitUpgradeFlowQuery_ResponseAdapter$Local INSTANCE = new InitUpgradeFlowQuery_ResponseAdapter$Local();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("requirements");

    @Override // com.apollographql.apollo.api.Adapter
    public final InitUpgradeFlowQuery.Local fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        InitUpgradeFlowQuery.Requirements requirements = null;
        // The loop runs while the next key is requirements, and any other index ends it. A missing
        // key leaves requirements null, so a Local is still returned for an empty object; a
        // repeated key keeps the last value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            requirements = (InitUpgradeFlowQuery.Requirements) CommonUtils.readNullable(new ObjectAdapter(InitUpgradeFlowQuery_ResponseAdapter$Requirements.INSTANCE, false), jsonReader, customScalarAdapters);
        }
        return new InitUpgradeFlowQuery.Local(requirements);
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, InitUpgradeFlowQuery.Local local) throws IOException {
        // NullableAdapter wraps the object adapter, so a null requirements is written as a JSON
        // null under its key.
        jsonWriter.name("requirements");
        new NullableAdapter(new ObjectAdapter(InitUpgradeFlowQuery_ResponseAdapter$Requirements.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, local.getRequirements());
    }
}
