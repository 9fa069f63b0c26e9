/*
 * Reads and writes the top-level data of the custom fax numbers query. Its one shopItems field is
 * passed to the ShopItems adapter of the same query, which in turn reads faxNumbers.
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

public final class GetCustomFaxNumbersQuery_ResponseAdapter$Data implements Adapter<GetCustomFaxNumbersQuery.Data> {
    public static final GetCustomFaxNumbersQuery_ResponseAdapter$Data INSTANCE = new GetCustomFaxNumbersQuery_ResponseAdapter$Data();
    /**
     * fromJson accepts only index 0 of this list, the shopItems field.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("shopItems");

    @Override
    public GetCustomFaxNumbersQuery.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        GetCustomFaxNumbersQuery.ShopItems shopItems = null;
        // Each time shopItems is the next field it is read again, so a duplicate overwrites the
        // first. Any other selectName result ends the loop.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            shopItems = (GetCustomFaxNumbersQuery.ShopItems) CommonUtils.readNullable(new ObjectAdapter(GetCustomFaxNumbersQuery_ResponseAdapter$ShopItems.INSTANCE, false), jsonReader, customScalarAdapters);
        }
        // An absent shopItems leaves the value null, and Data is built with it rather than raising
        // a missing-field error.
        return new GetCustomFaxNumbersQuery.Data(shopItems);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GetCustomFaxNumbersQuery.Data data) throws IOException {
        jsonWriter.name("shopItems");
        // Wrapping in NullableAdapter lets a null shopItems round-trip as JSON null.
        new NullableAdapter(new ObjectAdapter(GetCustomFaxNumbersQuery_ResponseAdapter$ShopItems.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, data.getShopItems());
    }
}
