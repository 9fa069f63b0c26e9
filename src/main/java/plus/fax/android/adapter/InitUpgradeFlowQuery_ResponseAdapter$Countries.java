/*
 * Converts the countries list of the upgrade-flow response to and from
 * InitUpgradeFlowQuery.Countries, passing each element to the Country adapter. fromJson reads the
 * id and the list, then requires both. toJson writes the id followed by the list of country
 * objects.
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

import java.util.ArrayList;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

import plus.fax.android.InitUpgradeFlowQuery;
import plus.fax.android.InitUpgradeFlowQuery.Countries;

import unnamed.GeneralUtils;

public final class InitUpgradeFlowQuery_ResponseAdapter$Countries implements Adapter<InitUpgradeFlowQuery.Countries> {
    public static final InitUpgradeFlowQuery_ResponseAdapter$Countries instance = new InitUpgradeFlowQuery_ResponseAdapter$Countries();
    public static final List responseNames = CollectionsKt.listOf(new String[]{"id", "countries"});
    @Override
    public Countries fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ArrayList list = null;
        String id = null;
        while (true) {
            // 0 is id and 1 is countries; any other index ends the object and starts the
            // required-field checks.
            int fieldIndex = jsonReader.selectName(responseNames);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    // id is checked before countries, so an object missing both reports id.
                    if (id == null) {
                        Assertions.missingField(jsonReader, "id");
                        throw new KotlinNothingValueException();
                    } else if (list != null) {
                        // Both required keys were seen, and the list is passed on as it was read.
                        return new Countries(id, list);
                    } else {
                        Assertions.missingField(jsonReader, "countries");
                        throw new KotlinNothingValueException();
                    }
                } else {
                    // Each element is read through an unbuffered ObjectAdapter around the Country
                    // adapter, and the result of GeneralUtils.readList becomes the stored list.
                    list = GeneralUtils.readList(new ObjectAdapter(InitUpgradeFlowQuery_ResponseAdapter$Country.instance, false), jsonReader, customScalarAdapters);
                }
            } else {
                id = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Countries countries) throws IOException {
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, countries.getId());
        jsonWriter.name("countries");
        // ListAdapter writes each element through the same unbuffered ObjectAdapter used on
        // reading, with no NullableAdapter around the list, matching the required list on the
        // reading side.
        new ListAdapter(new ObjectAdapter(InitUpgradeFlowQuery_ResponseAdapter$Country.instance, false)).toJson(jsonWriter, customScalarAdapters, countries.getCountries());
    }
}
