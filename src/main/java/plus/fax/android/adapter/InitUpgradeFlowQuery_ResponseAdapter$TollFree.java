/*
 * Converts an object whose only selected field is __typename to and from
 * InitUpgradeFlowQuery.TollFree. fromJson reads that name while selectName matches it and fails if
 * it never appears. toJson writes that single field back.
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

public final class InitUpgradeFlowQuery_ResponseAdapter$TollFree implements Adapter<InitUpgradeFlowQuery.TollFree> {
    public static final InitUpgradeFlowQuery_ResponseAdapter$TollFree INSTANCE = new InitUpgradeFlowQuery_ResponseAdapter$TollFree();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public InitUpgradeFlowQuery.TollFree fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // Only index 0 keeps the loop going, and if __typename occurs more than once the last
        // value is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // An object without __typename, such as {}, leaves str null and ends in missingField,
        // which throws.
        if (str != null) {
            return new InitUpgradeFlowQuery.TollFree(str);
        }
        Assertions.missingField(reader, "__typename");
        throw null;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, InitUpgradeFlowQuery.TollFree tollFree) throws IOException {
        jsonWriter.name("__typename");
        Adapter<String> stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter, customScalarAdapters, tollFree.get__typename());
    }
}
