/*
 * Maps one entry of a subscription's numbers list, an id plus an iso string, between JSON and
 * InitUpgradeFlowQuery.Number. The OnFaxPlusPlanSubscriptionItem adapter wraps INSTANCE in an
 * ObjectAdapter and uses it for each list element when parsing and writing.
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

public final class InitUpgradeFlowQuery_ResponseAdapter$Number implements Adapter<InitUpgradeFlowQuery.Number> {
    public static final InitUpgradeFlowQuery_ResponseAdapter$Number INSTANCE = new InitUpgradeFlowQuery_ResponseAdapter$Number();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "iso");

    @Override // com.apollographql.apollo.api.Adapter
    public final InitUpgradeFlowQuery.Number fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        String str2 = null;
        while (true) {
            // Index 0 sets id, 1 sets iso, and anything else ends the object. Keys may come in
            // either order, and a duplicate overwrites the earlier value.
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                break;
            } else {
                str2 = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // Both strings are required. id is checked first, so an object holding only iso fails
        // naming id, and a Number is built only when both are present.
        if (str == null) {
            Assertions.missingField(jsonReader, "id");
            throw null;
        }
        if (str2 != null) {
            return new InitUpgradeFlowQuery.Number(str, str2);
        }
        Assertions.missingField(jsonReader, "iso");
        throw null;
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, InitUpgradeFlowQuery.Number number) throws IOException {
        // Writes id then iso, the same order as RESPONSE_NAMES and the Number constructor.
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, number.getId());
        jsonWriter.name("iso");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, number.getIso());
    }
}
