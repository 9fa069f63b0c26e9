/*
 * Reads and writes the top-level data of the area code query, whose single shopItems field holds a
 * ShopItems object handled by the ShopItems adapter.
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

import plus.fax.android.GetAreaCodeItemsQuery;

import unnamed.CommonUtils;

public final class GetAreaCodeItemsQuery_ResponseAdapter$Data implements Adapter<GetAreaCodeItemsQuery.Data> {
    public static final GetAreaCodeItemsQuery_ResponseAdapter$Data INSTANCE = new GetAreaCodeItemsQuery_ResponseAdapter$Data();
    /**
     * Index 0 of this list is the only value fromJson accepts as a field.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("shopItems");

    @Override
    public GetAreaCodeItemsQuery.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        GetAreaCodeItemsQuery.ShopItems shopItems = null;
        // The loop runs while the next field is shopItems, and any other result ends it. If
        // shopItems never arrives, it stays null and Data is built with null rather than failing,
        // unlike the required fields in Area.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            shopItems = (GetAreaCodeItemsQuery.ShopItems) CommonUtils.readNullable(new ObjectAdapter(GetAreaCodeItemsQuery_ResponseAdapter$ShopItems.INSTANCE, false), jsonReader, customScalarAdapters);
        }
        return new GetAreaCodeItemsQuery.Data(shopItems);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GetAreaCodeItemsQuery.Data data) throws IOException {
        jsonWriter.name("shopItems");
        // NullableAdapter lets a null shopItems be written as JSON null, matching the nullable
        // read.
        new NullableAdapter(new ObjectAdapter(GetAreaCodeItemsQuery_ResponseAdapter$ShopItems.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, data.getShopItems());
    }
}
