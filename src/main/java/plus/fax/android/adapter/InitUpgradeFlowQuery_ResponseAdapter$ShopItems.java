/*
 * Converts a shop-items JSON object to and from InitUpgradeFlowQuery.ShopItems, where id is
 * required and faxPlans and faxNumbers may be null. fromJson matches each name in the object
 * against RESPONSE_NAMES and hands each nested object to its own adapter. toJson writes the same
 * three names back in list order.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.InitUpgradeFlowQuery;

import unnamed.CommonUtils;

public final class InitUpgradeFlowQuery_ResponseAdapter$ShopItems implements Adapter<InitUpgradeFlowQuery.ShopItems> {
    public static final InitUpgradeFlowQuery_ResponseAdapter$ShopItems INSTANCE = new InitUpgradeFlowQuery_ResponseAdapter$ShopItems();
    /**
     * The position in this list is the index selectName returns, so the branches in fromJson
     * depend on this order: 0 is id, 1 is faxPlans and 2 is faxNumbers.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "faxPlans", "faxNumbers");

    @Override
    public InitUpgradeFlowQuery.ShopItems fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        InitUpgradeFlowQuery.FaxNumbers faxNumbers = null;
        InitUpgradeFlowQuery.FaxPlans faxPlans = null;
        String str = null;
        // Each pass stores the value for the matched name, and a name seen twice keeps its later
        // value. The loop ends on any index other than 0, 1 or 2.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        break;
                    }
                    // Both nested objects go through CommonUtils.readNullable with an unbuffered
                    // ObjectAdapter. Neither is checked after the loop, so leaving either one out
                    // gives null in the result.
                    faxNumbers = (InitUpgradeFlowQuery.FaxNumbers) CommonUtils.readNullable(new ObjectAdapter<>(InitUpgradeFlowQuery_ResponseAdapter$FaxNumbers.instance, false), reader, customScalarAdapters);
                } else {
                    faxPlans = (InitUpgradeFlowQuery.FaxPlans) CommonUtils.readNullable(new ObjectAdapter<>(InitUpgradeFlowQuery_ResponseAdapter$FaxPlans.instance, false), reader, customScalarAdapters);
                }
            } else {
                str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // Only id is required: with id "s1" and no faxPlans key, the result is ShopItems("s1",
        // null, faxNumbers).
        if (str != null) {
            return new InitUpgradeFlowQuery.ShopItems(str, faxPlans, faxNumbers);
        }
        // missingField throws and names the absent id, so the line after it is not reached.
        Assertions.missingField(reader, "id");
        throw null;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, InitUpgradeFlowQuery.ShopItems shopItems) throws IOException {
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, shopItems.getId());
        jsonWriter.name("faxPlans");
        Adapter<InitUpgradeFlowQuery.FaxPlans> faxPlansAdapter = new ObjectAdapter<>(InitUpgradeFlowQuery_ResponseAdapter$FaxPlans.instance, false);
        // Wrapping in NullableAdapter lets a null faxPlans be written as a JSON null.
        new NullableAdapter<>(faxPlansAdapter).toJson(jsonWriter, customScalarAdapters, shopItems.getFaxPlans());
        jsonWriter.name("faxNumbers");
        Adapter<InitUpgradeFlowQuery.FaxNumbers> faxNumbersAdapter = new ObjectAdapter<>(InitUpgradeFlowQuery_ResponseAdapter$FaxNumbers.instance, false);
        new NullableAdapter<>(faxNumbersAdapter).toJson(jsonWriter, customScalarAdapters, shopItems.getFaxNumbers());
    }
}
