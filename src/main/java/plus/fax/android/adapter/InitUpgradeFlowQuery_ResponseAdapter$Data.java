/*
 * Converts the top-level data of InitUpgradeFlowQuery, which holds a customer object and a
 * shopItems object, each handled by its own wrapped response adapter. Unlike the nested adapters,
 * it checks no field as required. A response that lacks either key, or holds null for it, still
 * yields a Data with that member null.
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

import plus.fax.android.InitUpgradeFlowQuery;

import unnamed.CommonUtils;

public final class InitUpgradeFlowQuery_ResponseAdapter$Data implements Adapter<InitUpgradeFlowQuery.Data> {
    public static final InitUpgradeFlowQuery_ResponseAdapter$Data instance = new InitUpgradeFlowQuery_ResponseAdapter$Data();
    public static final List<String> responseFields = CollectionsKt.listOf(new String[]{"customer", "shopItems"});

    @Override
    public final InitUpgradeFlowQuery.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        InitUpgradeFlowQuery.Customer customer = null;
        InitUpgradeFlowQuery.ShopItems shopItems = null;
        while (true) {
            // Index 0 reads customer and index 1, through the final else, reads shopItems. Any
            // other value returns what has been read so far, so an empty object gives a Data with
            // both members null.
            int index = jsonReader.selectName(responseFields);
            if (index == 0) {
                customer = (InitUpgradeFlowQuery.Customer) CommonUtils.readNullable(new ObjectAdapter<>(InitUpgradeFlowQuery_ResponseAdapter$Customer.instance, false), jsonReader, customScalarAdapters);
            } else if (index != 1) {
                return new InitUpgradeFlowQuery.Data(customer, shopItems);
            } else {
                shopItems = (InitUpgradeFlowQuery.ShopItems) CommonUtils.readNullable(new ObjectAdapter<>(InitUpgradeFlowQuery_ResponseAdapter$ShopItems.INSTANCE, false), jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, InitUpgradeFlowQuery.Data data) throws IOException {
        jsonWriter.name("customer");
        // NullableAdapter writes a JSON null when the member is null and otherwise passes the
        // value to the wrapped ObjectAdapter, matching the nullable reads in fromJson.
        new NullableAdapter<>(new ObjectAdapter<>(InitUpgradeFlowQuery_ResponseAdapter$Customer.instance, false)).toJson(jsonWriter, customScalarAdapters, data.getCustomer());
        jsonWriter.name("shopItems");
        new NullableAdapter<>(new ObjectAdapter<>(InitUpgradeFlowQuery_ResponseAdapter$ShopItems.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, data.getShopItems());
    }
}
