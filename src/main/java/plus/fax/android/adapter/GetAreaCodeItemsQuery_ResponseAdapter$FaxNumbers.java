/*
 * Maps a faxNumbers object of the area code query, which holds a string id and an areas list, to
 * and from GetAreaCodeItemsQuery.FaxNumbers. Each area element is handled by the Area adapter's
 * INSTANCE, so this adapter sits between ShopItems above and Area below. Both fields are required
 * on read.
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

import plus.fax.android.GetAreaCodeItemsQuery;

import unnamed.GeneralUtils;

public final class GetAreaCodeItemsQuery_ResponseAdapter$FaxNumbers implements Adapter<GetAreaCodeItemsQuery.FaxNumbers> {
    public static final GetAreaCodeItemsQuery_ResponseAdapter$FaxNumbers INSTANCE = new GetAreaCodeItemsQuery_ResponseAdapter$FaxNumbers();
    /**
     * fromJson treats index 0 as id and 1 as areas, so this order must match the branches.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "areas"});

    @Override
    public GetAreaCodeItemsQuery.FaxNumbers fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        List list = null;
        while (true) {
            // Fields may arrive in either order. Once selectName gives anything but 0 or 1, the
            // collected values are checked and the object is built.
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                id = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                // missingField always throws
                if (id == null) {
                    // id is checked first, so a response missing both fields reports id.
                    Assertions.missingField(jsonReader, "id");
                    throw null;
                } else if (list != null) {
                    // An empty areas list is not null, so it passes this check and yields a
                    // FaxNumbers with no areas.
                    return new GetAreaCodeItemsQuery.FaxNumbers(id, list);
                } else {
                    Assertions.missingField(jsonReader, "areas");
                    throw null;
                }
            } else {
                // The Area adapter is passed to readList for the elements of areas, and the list
                // it returns is what the null check above tests. A later areas field replaces an
                // earlier one.
                list = GeneralUtils.readList(new ObjectAdapter(GetAreaCodeItemsQuery_ResponseAdapter$Area.INSTANCE, false), jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GetAreaCodeItemsQuery.FaxNumbers faxNumbers) throws IOException {
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, faxNumbers.getId());
        jsonWriter.name("areas");
        // Writes areas as a JSON array, with each element written by Area's toJson.
        new ListAdapter(new ObjectAdapter(GetAreaCodeItemsQuery_ResponseAdapter$Area.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, faxNumbers.getAreas());
    }
}
