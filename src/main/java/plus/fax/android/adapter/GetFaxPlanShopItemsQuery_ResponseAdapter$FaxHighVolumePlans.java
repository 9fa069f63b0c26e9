/*
 * Converts the high-volume plans object to and from GetFaxPlanShopItemsQuery.FaxHighVolumePlans.
 * Its only field, items, is a required list of Item1 entries. Reading goes through
 * GeneralUtils.readList, with each element parsed by the Item1 adapter inside an ObjectAdapter.
 * Writing uses the library ListAdapter around the same element adapter. The ShopItems adapter
 * calls it for its faxHighVolumePlans field.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetFaxPlanShopItemsQuery;

import unnamed.GeneralUtils;

public final class GetFaxPlanShopItemsQuery_ResponseAdapter$FaxHighVolumePlans implements Adapter<GetFaxPlanShopItemsQuery.FaxHighVolumePlans> {
    public static final GetFaxPlanShopItemsQuery_ResponseAdapter$FaxHighVolumePlans INSTANCE = new GetFaxPlanShopItemsQuery_ResponseAdapter$FaxHighVolumePlans();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("items");

    @Override // com.apollographql.apollo.api.Adapter
    public GetFaxPlanShopItemsQuery.FaxHighVolumePlans fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ArrayList list = null;
        // Only the items key continues the loop. A later items key replaces the list read earlier.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            list = GeneralUtils.readList(new ObjectAdapter(GetFaxPlanShopItemsQuery_ResponseAdapter$Item1.INSTANCE, false), reader, customScalarAdapters);
        }
        if (list != null) {
            return new GetFaxPlanShopItemsQuery.FaxHighVolumePlans(list);
        }
        // No items key was read, so the required list is reported missing. missingField throws
        // before the throw runs.
        Assertions.missingField(reader, "items");
        throw null;
    }

    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetFaxPlanShopItemsQuery.FaxHighVolumePlans value) throws IOException {
        writer.name("items");
        new ListAdapter(new ObjectAdapter(GetFaxPlanShopItemsQuery_ResponseAdapter$Item1.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getItems());
    }
}
