/*
 * Handles the shopItems object of the area code query, whose only field, faxNumbers, is delegated
 * to the FaxNumbers adapter. The Data adapter calls this one, which forms the chain Data,
 * ShopItems, FaxNumbers, Area.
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

public final class GetAreaCodeItemsQuery_ResponseAdapter$ShopItems implements Adapter<GetAreaCodeItemsQuery.ShopItems> {
    public static final GetAreaCodeItemsQuery_ResponseAdapter$ShopItems INSTANCE = new GetAreaCodeItemsQuery_ResponseAdapter$ShopItems();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("faxNumbers");

    @Override
    public GetAreaCodeItemsQuery.ShopItems fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        GetAreaCodeItemsQuery.FaxNumbers faxNumbers = null;
        // Reads while the next field is faxNumbers and stops on any other result. A repeated field
        // keeps the last value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            faxNumbers = (GetAreaCodeItemsQuery.FaxNumbers) CommonUtils.readNullable(new ObjectAdapter(GetAreaCodeItemsQuery_ResponseAdapter$FaxNumbers.INSTANCE, false), jsonReader, customScalarAdapters);
        }
        // faxNumbers is not required here. If it never appeared, ShopItems holds null instead of
        // raising a missing-field error.
        return new GetAreaCodeItemsQuery.ShopItems(faxNumbers);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GetAreaCodeItemsQuery.ShopItems shopItems) throws IOException {
        jsonWriter.name("faxNumbers");
        // The NullableAdapter wrapper writes null for a null faxNumbers instead of handing null to
        // the FaxNumbers adapter.
        new NullableAdapter(new ObjectAdapter(GetAreaCodeItemsQuery_ResponseAdapter$FaxNumbers.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, shopItems.getFaxNumbers());
    }
}
