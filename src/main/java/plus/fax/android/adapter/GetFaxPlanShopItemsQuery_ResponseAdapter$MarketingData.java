/*
 * Converts a marketing data object to and from GetFaxPlanShopItemsQuery.MarketingData. It has two
 * required fields: name as a string and price as a double. fromJson accepts the two keys in either
 * order and validates only after selectName reports no further listed field. toJson always writes
 * name before price. The Item adapter wraps it in an ObjectAdapter for its marketingData field.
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

import plus.fax.android.GetFaxPlanShopItemsQuery;

public final class GetFaxPlanShopItemsQuery_ResponseAdapter$MarketingData implements Adapter<GetFaxPlanShopItemsQuery.MarketingData> {
    public static final GetFaxPlanShopItemsQuery_ResponseAdapter$MarketingData INSTANCE = new GetFaxPlanShopItemsQuery_ResponseAdapter$MarketingData();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("name", "price");

    @Override // com.apollographql.apollo.api.Adapter
    public GetFaxPlanShopItemsQuery.MarketingData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String name = null;
        Double price = null;
        while (true) {
            // 0 is name and 1 is price. Any other result means the object has no more listed
            // fields, and validation follows.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // name is checked first, so an object missing both keys is reported as missing
                    // name. With {"name": "x"} alone, the error names price instead.
                    if (name == null) {
                        Assertions.missingField(reader, "name");
                        throw null;
                    }
                    if (price != null) {
                        // price is unboxed only after its null check, so a missing price is
                        // reported by name rather than failing on unboxing.
                        return new GetFaxPlanShopItemsQuery.MarketingData(name, price.doubleValue());
                    }
                    Assertions.missingField(reader, "price");
                    throw null;
                }
                price = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
            } else {
                name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetFaxPlanShopItemsQuery.MarketingData value) throws IOException {
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("price");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getPrice());
    }
}
