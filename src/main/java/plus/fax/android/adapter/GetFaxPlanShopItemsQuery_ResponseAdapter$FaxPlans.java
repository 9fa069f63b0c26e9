/*
 * Converts the standard plans object to and from GetFaxPlanShopItemsQuery.FaxPlans. Its only
 * field, items, is a required list whose elements are parsed and written by the Item adapter,
 * where the high-volume group uses Item1. Reading goes through GeneralUtils.readList and writing
 * through ListAdapter, both around an ObjectAdapter per element. The ShopItems adapter calls it
 * for its faxPlans field.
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

public final class GetFaxPlanShopItemsQuery_ResponseAdapter$FaxPlans implements Adapter<GetFaxPlanShopItemsQuery.FaxPlans> {
    public static final GetFaxPlanShopItemsQuery_ResponseAdapter$FaxPlans INSTANCE = new GetFaxPlanShopItemsQuery_ResponseAdapter$FaxPlans();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("items");

    @Override // com.apollographql.apollo.api.Adapter
    public GetFaxPlanShopItemsQuery.FaxPlans fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ArrayList list = null;
        // Only the items key continues the loop, and a repeated key replaces the earlier list.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            list = GeneralUtils.readList(new ObjectAdapter(GetFaxPlanShopItemsQuery_ResponseAdapter$Item.INSTANCE, false), reader, customScalarAdapters);
        }
        if (list != null) {
            return new GetFaxPlanShopItemsQuery.FaxPlans(list);
        }
        // No items key was read, so the required list is reported missing. missingField throws
        // before the throw runs.
        Assertions.missingField(reader, "items");
        throw null;
    }

    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetFaxPlanShopItemsQuery.FaxPlans value) throws IOException {
        writer.name("items");
        new ListAdapter(new ObjectAdapter(GetFaxPlanShopItemsQuery_ResponseAdapter$Item.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getItems());
    }
}
