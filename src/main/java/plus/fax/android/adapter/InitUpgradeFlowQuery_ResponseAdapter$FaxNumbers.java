/*
 * Reads and writes a fax numbers object that holds a required string id and a required nested
 * countries object. The countries object is delegated to the Countries response adapter wrapped in
 * an ObjectAdapter. Both methods assume the caller has opened the enclosing JSON object, and
 * toJson writes the keys in the same id-then-countries order that responseFields lists.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.InitUpgradeFlowQuery;

public final class InitUpgradeFlowQuery_ResponseAdapter$FaxNumbers implements Adapter<InitUpgradeFlowQuery.FaxNumbers> {
    public static final InitUpgradeFlowQuery_ResponseAdapter$FaxNumbers instance = new InitUpgradeFlowQuery_ResponseAdapter$FaxNumbers();
    public static final List<String> responseFields = CollectionsKt.listOf(new String[]{"id", "countries"});

    @Override
    public final InitUpgradeFlowQuery.FaxNumbers fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        InitUpgradeFlowQuery.Countries countries = null;
        while (true) {
            // The branch order differs from the key list: 0 reads id, 1 falls to the final else
            // and reads countries, and any other value ends the loop with the required-field
            // checks.
            int index = jsonReader.selectName(responseFields);
            if (index == 0) {
                id = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                // Both keys must have appeared. id is checked before countries, so an object
                // missing both is reported for id.
                if (id == null) {
                    Assertions.missingField(jsonReader, "id");
                    throw null;
                }
                if (countries == null) {
                    Assertions.missingField(jsonReader, "countries");
                    throw null;
                }
                return new InitUpgradeFlowQuery.FaxNumbers(id, countries);
            } else {
                countries = new ObjectAdapter<>(InitUpgradeFlowQuery_ResponseAdapter$Countries.instance, false).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, InitUpgradeFlowQuery.FaxNumbers faxNumbers) throws IOException {
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, faxNumbers.getId());
        jsonWriter.name("countries");
        // countries is written inside its own braces by the ObjectAdapter, the same wrapping used
        // to read it.
        new ObjectAdapter<>(InitUpgradeFlowQuery_ResponseAdapter$Countries.instance, false).toJson(jsonWriter, customScalarAdapters, faxNumbers.getCountries());
    }
}
