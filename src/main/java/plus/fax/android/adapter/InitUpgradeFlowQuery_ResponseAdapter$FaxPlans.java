/*
 * Converts a fax plans object with a required string id and a required items list, where each
 * element is read and written by the Item1 response adapter inside its own JSON object. Reading
 * goes through GeneralUtils.readList and writing through ListAdapter, both around the same
 * ObjectAdapter wrapping, so the two directions stay symmetric.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.InitUpgradeFlowQuery;

import unnamed.GeneralUtils;

public final class InitUpgradeFlowQuery_ResponseAdapter$FaxPlans implements Adapter<InitUpgradeFlowQuery.FaxPlans> {
    public static final InitUpgradeFlowQuery_ResponseAdapter$FaxPlans instance = new InitUpgradeFlowQuery_ResponseAdapter$FaxPlans();
    public static final List<String> responseFields = CollectionsKt.listOf(new String[]{"id", "items"});

    @Override
    public final InitUpgradeFlowQuery.FaxPlans fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        List items = null;
        while (true) {
            // 0 reads id and 1, handled by the final else, reads the items array; any other value
            // ends the loop.
            int index = jsonReader.selectName(responseFields);
            if (index == 0) {
                id = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                // id is checked before items, so an object missing both keys is reported for id.
                if (id == null) {
                    Assertions.missingField(jsonReader, "id");
                    throw null;
                }
                if (items == null) {
                    Assertions.missingField(jsonReader, "items");
                    throw null;
                }
                return new InitUpgradeFlowQuery.FaxPlans(id, items);
            } else {
                items = GeneralUtils.readList(new ObjectAdapter<>(InitUpgradeFlowQuery_ResponseAdapter$Item1.INSTANCE, false), jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, InitUpgradeFlowQuery.FaxPlans faxPlans) throws IOException {
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, faxPlans.getId());
        jsonWriter.name("items");
        // Each plan item is written as its own object inside a JSON array.
        new ListAdapter<>(new ObjectAdapter<>(InitUpgradeFlowQuery_ResponseAdapter$Item1.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, faxPlans.getItems());
    }
}
