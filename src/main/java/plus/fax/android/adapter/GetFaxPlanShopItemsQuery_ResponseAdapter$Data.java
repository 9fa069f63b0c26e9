/*
 * Reads and writes the top-level query data, which has two parts: shopItems, handled by the
 * ShopItems adapter, and customer, handled by the Customer adapter. Unlike the nested adapters,
 * fromJson checks no required field, so it can build Data with either part null, or with both null
 * if neither key is present. toJson always writes both keys in fixed order through
 * NullableAdapter, so a null part is written as JSON null rather than left out.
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

import plus.fax.android.GetFaxPlanShopItemsQuery;

import unnamed.CommonUtils;

public final class GetFaxPlanShopItemsQuery_ResponseAdapter$Data implements Adapter<GetFaxPlanShopItemsQuery.Data> {
    public static final GetFaxPlanShopItemsQuery_ResponseAdapter$Data INSTANCE = new GetFaxPlanShopItemsQuery_ResponseAdapter$Data();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("shopItems", "customer");

    @Override // com.apollographql.apollo.api.Adapter
    public GetFaxPlanShopItemsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        GetFaxPlanShopItemsQuery.ShopItems shopItems = null;
        GetFaxPlanShopItemsQuery.Customer customer = null;
        while (true) {
            // 0 is shopItems and 1 is customer. Any other value means there are no further listed
            // fields, and Data is built from whatever was collected so far.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    return new GetFaxPlanShopItemsQuery.Data(shopItems, customer);
                }
                // Read through readNullable, which matches the NullableAdapter used for this field
                // in toJson.
                customer = (GetFaxPlanShopItemsQuery.Customer) CommonUtils.readNullable(new ObjectAdapter(GetFaxPlanShopItemsQuery_ResponseAdapter$Customer.INSTANCE, false), reader, customScalarAdapters);
            } else {
                shopItems = (GetFaxPlanShopItemsQuery.ShopItems) CommonUtils.readNullable(new ObjectAdapter(GetFaxPlanShopItemsQuery_ResponseAdapter$ShopItems.INSTANCE, false), reader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetFaxPlanShopItemsQuery.Data value) throws IOException {
        writer.name("shopItems");
        new NullableAdapter(new ObjectAdapter(GetFaxPlanShopItemsQuery_ResponseAdapter$ShopItems.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getShopItems());
        writer.name("customer");
        new NullableAdapter(new ObjectAdapter(GetFaxPlanShopItemsQuery_ResponseAdapter$Customer.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getCustomer());
    }
}
