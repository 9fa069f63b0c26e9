/*
 * Reads and writes the marketingData object of an InitUpgradeFlowQuery plan item, which holds
 * discount, price and name. fromJson collects the three values in any key order, then requires
 * price and name. discount is optional and may stay null. toJson writes the three keys back in
 * RESPONSE_NAMES order.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.InitUpgradeFlowQuery;

public final class InitUpgradeFlowQuery_ResponseAdapter$MarketingData implements Adapter<InitUpgradeFlowQuery.MarketingData> {
    public static final InitUpgradeFlowQuery_ResponseAdapter$MarketingData INSTANCE = new InitUpgradeFlowQuery_ResponseAdapter$MarketingData();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("discount", "price", "name");

    @Override // com.apollographql.apollo.api.Adapter
    public final InitUpgradeFlowQuery.MarketingData fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Double d = null;
        Double d2 = null;
        String str = null;
        while (true) {
            // Indices follow RESPONSE_NAMES: 0 is discount, 1 is price and 2 is name. Any other
            // index breaks the loop and starts validation.
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                // NullableDoubleAdapter accepts a JSON null for discount, unlike the DoubleAdapter
                // used for price.
                d = Adapters.NullableDoubleAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                d2 = Adapters.DoubleAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 2) {
                break;
            } else {
                str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // price is checked before name, so an object missing both is reported as missing price.
        // The throw null makes the failure certain either way.
        if (d2 == null) {
            Assertions.missingField(jsonReader, "price");
            throw null;
        }
        double doubleValue = d2.doubleValue();
        if (str != null) {
            // The constructor takes the JSON order: discount (may still be null here), price,
            // name.
            return new InitUpgradeFlowQuery.MarketingData(d, doubleValue, str);
        }
        Assertions.missingField(jsonReader, "name");
        throw null;
    }

    @Override // com.apollographql.apollo.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, InitUpgradeFlowQuery.MarketingData marketingData) throws IOException {
        jsonWriter.name("discount");
        // discount may be null and goes through the nullable adapter, while price is boxed with
        // Double.valueOf for the DoubleAdapter.
        Adapters.NullableDoubleAdapter.toJson(jsonWriter, customScalarAdapters, marketingData.getDiscount());
        jsonWriter.name("price");
        Adapters.DoubleAdapter.toJson(jsonWriter, customScalarAdapters, Double.valueOf(marketingData.getPrice()));
        jsonWriter.name("name");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, marketingData.getName());
    }
}
