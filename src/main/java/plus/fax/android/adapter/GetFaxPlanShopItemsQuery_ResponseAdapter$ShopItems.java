/*
 * Reads and writes the shopItems object, which carries two plan groups: faxPlans, handled by the
 * FaxPlans adapter, and faxHighVolumePlans, handled by the FaxHighVolumePlans adapter. fromJson
 * requires neither key and returns once selectName reports no further listed field, so an object
 * with neither key yields ShopItems with both values null. toJson writes both keys, each through
 * NullableAdapter so that a null group becomes JSON null. The Data adapter reaches it for its
 * shopItems field.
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

public final class GetFaxPlanShopItemsQuery_ResponseAdapter$ShopItems implements Adapter<GetFaxPlanShopItemsQuery.ShopItems> {
    public static final GetFaxPlanShopItemsQuery_ResponseAdapter$ShopItems INSTANCE = new GetFaxPlanShopItemsQuery_ResponseAdapter$ShopItems();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("faxPlans", "faxHighVolumePlans");

    @Override // com.apollographql.apollo.api.Adapter
    public GetFaxPlanShopItemsQuery.ShopItems fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        GetFaxPlanShopItemsQuery.FaxPlans faxPlans = null;
        GetFaxPlanShopItemsQuery.FaxHighVolumePlans faxHighVolumePlans = null;
        while (true) {
            // 0 is faxPlans and 1 is faxHighVolumePlans. A repeated key replaces the value read
            // earlier.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // No required-field check is made here, unlike the plan entry adapters, so an
                    // absent group is passed as null.
                    return new GetFaxPlanShopItemsQuery.ShopItems(faxPlans, faxHighVolumePlans);
                }
                faxHighVolumePlans = (GetFaxPlanShopItemsQuery.FaxHighVolumePlans) CommonUtils.readNullable(new ObjectAdapter(GetFaxPlanShopItemsQuery_ResponseAdapter$FaxHighVolumePlans.INSTANCE, false), reader, customScalarAdapters);
            } else {
                // Read through readNullable, which matches the NullableAdapter used for this key
                // in toJson.
                faxPlans = (GetFaxPlanShopItemsQuery.FaxPlans) CommonUtils.readNullable(new ObjectAdapter(GetFaxPlanShopItemsQuery_ResponseAdapter$FaxPlans.INSTANCE, false), reader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetFaxPlanShopItemsQuery.ShopItems value) throws IOException {
        // Both keys are written in fixed order, whatever order they had when read.
        writer.name("faxPlans");
        new NullableAdapter(new ObjectAdapter(GetFaxPlanShopItemsQuery_ResponseAdapter$FaxPlans.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getFaxPlans());
        writer.name("faxHighVolumePlans");
        new NullableAdapter(new ObjectAdapter(GetFaxPlanShopItemsQuery_ResponseAdapter$FaxHighVolumePlans.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getFaxHighVolumePlans());
    }
}
