/*
 * Converts an Area record between its JSON form and GetAreaCodeItemsQuery.Area, with both name and
 * prefix read and written as strings. fromJson gathers the fields in whatever order they arrive
 * and builds the object only when selectName reports no further known field; toJson writes name,
 * then prefix. The FaxNumbers adapter of the same query passes this INSTANCE to its list handling
 * for the areas field.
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

import plus.fax.android.GetAreaCodeItemsQuery;

public final class GetAreaCodeItemsQuery_ResponseAdapter$Area implements Adapter<GetAreaCodeItemsQuery.Area> {
    public static final GetAreaCodeItemsQuery_ResponseAdapter$Area INSTANCE = new GetAreaCodeItemsQuery_ResponseAdapter$Area();
    /**
     * The position of each name here is the index fromJson switches on: 0 means name and 1 means
     * prefix, so reordering this list would swap the two fields.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"name", "prefix"});

    @Override
    public GetAreaCodeItemsQuery.Area fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String name = null;
        String prefix = null;
        while (true) {
            // Any result other than 0 or 1 is taken as the end of the fields, and a repeated field
            // simply overwrites the earlier value.
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                name = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                // missingField always throws
                if (name == null) {
                    // Name is checked before prefix, so a response missing both fields reports
                    // name.
                    Assertions.missingField(jsonReader, "name");
                    throw null;
                } else if (prefix != null) {
                    return new GetAreaCodeItemsQuery.Area(name, prefix);
                } else {
                    Assertions.missingField(jsonReader, "prefix");
                    throw null;
                }
            } else {
                prefix = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GetAreaCodeItemsQuery.Area area) throws IOException {
        jsonWriter.name("name");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, area.getName());
        jsonWriter.name("prefix");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, area.getPrefix());
    }
}
