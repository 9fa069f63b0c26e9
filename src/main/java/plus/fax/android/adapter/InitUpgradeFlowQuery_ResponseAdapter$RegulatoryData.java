/*
 * Converts the regulatory data object, a list of addresses and a list of bundles, between JSON and
 * InitUpgradeFlowQuery.RegulatoryData. Each list element goes to the Address or Bundle adapter
 * through an ObjectAdapter. Lists are read with GeneralUtils.readList and written with
 * ListAdapter. Both lists are required.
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

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.InitUpgradeFlowQuery;

import unnamed.GeneralUtils;

public final class InitUpgradeFlowQuery_ResponseAdapter$RegulatoryData implements Adapter<InitUpgradeFlowQuery.RegulatoryData> {
    public static final InitUpgradeFlowQuery_ResponseAdapter$RegulatoryData INSTANCE = new InitUpgradeFlowQuery_ResponseAdapter$RegulatoryData();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("addresses", "bundles");

    @Override // com.apollographql.apollo.api.Adapter
    public final InitUpgradeFlowQuery.RegulatoryData fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List list = null;
        List list2 = null;
        while (true) {
            // Index 0 reads addresses, 1 reads bundles, and any other index leaves the loop, so
            // the keys may arrive in either order.
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                // The Address and Bundle adapters expose their singleton as instance, not INSTANCE
                // as the other adapters used here do.
                list = GeneralUtils.readList(new ObjectAdapter(InitUpgradeFlowQuery_ResponseAdapter$Address.instance, false), jsonReader, customScalarAdapters);
            } else if (index != 1) {
                break;
            } else {
                list2 = GeneralUtils.readList(new ObjectAdapter(InitUpgradeFlowQuery_ResponseAdapter$Bundle.instance, false), jsonReader, customScalarAdapters);
            }
        }
        // addresses is checked before bundles, so an object with neither fails on addresses. The
        // throw null ensures no RegulatoryData is built with a null list.
        if (list == null) {
            Assertions.missingField(jsonReader, "addresses");
            throw null;
        }
        if (list2 != null) {
            return new InitUpgradeFlowQuery.RegulatoryData(list, list2);
        }
        Assertions.missingField(jsonReader, "bundles");
        throw null;
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, InitUpgradeFlowQuery.RegulatoryData regulatoryData) throws IOException {
        // Writes addresses then bundles as JSON arrays, each element through its own object
        // adapter.
        jsonWriter.name("addresses");
        new ListAdapter(new ObjectAdapter(InitUpgradeFlowQuery_ResponseAdapter$Address.instance, false)).toJson(jsonWriter, customScalarAdapters, regulatoryData.getAddresses());
        jsonWriter.name("bundles");
        new ListAdapter(new ObjectAdapter(InitUpgradeFlowQuery_ResponseAdapter$Bundle.instance, false)).toJson(jsonWriter, customScalarAdapters, regulatoryData.getBundles());
    }
}
