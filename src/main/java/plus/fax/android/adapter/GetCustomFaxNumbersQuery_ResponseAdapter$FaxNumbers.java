/*
 * Converts a faxNumbers object of the custom fax numbers query, made of an id string and a
 * customNumbers list of strings, to and from GetCustomFaxNumbersQuery.FaxNumbers. Unlike the area
 * code variant, the list holds plain strings, read by a ListAdapter over StringAdapter rather than
 * as nested objects. Both fields must be present for fromJson to succeed.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetCustomFaxNumbersQuery;

public final class GetCustomFaxNumbersQuery_ResponseAdapter$FaxNumbers implements Adapter<GetCustomFaxNumbersQuery.FaxNumbers> {
    public static final GetCustomFaxNumbersQuery_ResponseAdapter$FaxNumbers INSTANCE = new GetCustomFaxNumbersQuery_ResponseAdapter$FaxNumbers();
    /**
     * In fromJson's branches, index 0 is id and 1 is customNumbers, so the order of this list must
     * stay in step with them.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "customNumbers"});

    @Override
    public GetCustomFaxNumbersQuery.FaxNumbers fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        List list = null;
        while (true) {
            // Fields are taken in any order. The first result that is neither 0 nor 1 ends the
            // read and triggers the checks below.
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                id = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                // missingField always throws
                if (id == null) {
                    // Because id is checked first, a response missing both fields reports id.
                    Assertions.missingField(jsonReader, "id");
                    throw null;
                } else if (list != null) {
                    // An empty customNumbers array still counts as present and gives a FaxNumbers
                    // with an empty list.
                    return new GetCustomFaxNumbersQuery.FaxNumbers(id, list);
                } else {
                    Assertions.missingField(jsonReader, "customNumbers");
                    throw null;
                }
            } else {
                // Reads the whole JSON array of strings. A later customNumbers field replaces an
                // earlier one.
                list = new ListAdapter(Adapters.StringAdapter).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GetCustomFaxNumbersQuery.FaxNumbers faxNumbers) throws IOException {
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, faxNumbers.getId());
        jsonWriter.name("customNumbers");
        // Writes the list back as a JSON array of strings, matching the read side.
        new ListAdapter(Adapters.StringAdapter).toJson(jsonWriter, customScalarAdapters, faxNumbers.getCustomNumbers());
    }
}
