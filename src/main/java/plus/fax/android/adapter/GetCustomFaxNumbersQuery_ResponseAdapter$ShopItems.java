/*
 * Handles the shopItems object of the custom fax numbers query. Its single faxNumbers field is
 * read and written through the FaxNumbers adapter of that query, and the Data adapter delegates
 * here.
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

import plus.fax.android.GetCustomFaxNumbersQuery;

import unnamed.CommonUtils;

public final class GetCustomFaxNumbersQuery_ResponseAdapter$ShopItems implements Adapter<GetCustomFaxNumbersQuery.ShopItems> {
    public static final GetCustomFaxNumbersQuery_ResponseAdapter$ShopItems INSTANCE = new GetCustomFaxNumbersQuery_ResponseAdapter$ShopItems();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("faxNumbers");

    @Override
    public GetCustomFaxNumbersQuery.ShopItems fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        GetCustomFaxNumbersQuery.FaxNumbers faxNumbers = null;
        // The loop continues while faxNumbers is the next field and ends on any other selectName
        // result. A repeated faxNumbers keeps the last value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            faxNumbers = (GetCustomFaxNumbersQuery.FaxNumbers) CommonUtils.readNullable(new ObjectAdapter(GetCustomFaxNumbersQuery_ResponseAdapter$FaxNumbers.INSTANCE, false), jsonReader, customScalarAdapters);
        }
        // faxNumbers is optional here, so a response without it yields a ShopItems holding null
        // instead of an error.
        return new GetCustomFaxNumbersQuery.ShopItems(faxNumbers);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GetCustomFaxNumbersQuery.ShopItems shopItems) throws IOException {
        jsonWriter.name("faxNumbers");
        // NullableAdapter emits JSON null when faxNumbers is null and otherwise passes the object
        // to the FaxNumbers adapter.
        new NullableAdapter(new ObjectAdapter(GetCustomFaxNumbersQuery_ResponseAdapter$FaxNumbers.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, shopItems.getFaxNumbers());
    }
}
