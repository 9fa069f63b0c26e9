/*
 * Converts a marketing data object to and from GetFaxPlanShopItemsQuery.MarketingData1, with
 * required name and price fields read in either order and written in fixed order. The Item1
 * adapter uses it for the marketingData key of high-volume plan entries. Validation runs only once
 * selectName reports no further listed field, and a repeated key overwrites the earlier value.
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

public final class GetFaxPlanShopItemsQuery_ResponseAdapter$MarketingData1 implements Adapter<GetFaxPlanShopItemsQuery.MarketingData1> {
    public static final GetFaxPlanShopItemsQuery_ResponseAdapter$MarketingData1 INSTANCE = new GetFaxPlanShopItemsQuery_ResponseAdapter$MarketingData1();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("name", "price");

    @Override // com.apollographql.apollo.api.Adapter
    public GetFaxPlanShopItemsQuery.MarketingData1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String name = null;
        Double price = null;
        while (true) {
            // 0 is name and 1 is price. Any other result ends reading and starts the
            // required-field checks.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // The checks run name first, so an empty object {} fails on name, and
                    // {"price": 1.5} alone also fails on name.
                    if (name == null) {
                        Assertions.missingField(reader, "name");
                        throw null;
                    }
                    if (price != null) {
                        // The Double is unboxed only after the null check, so the constructor
                        // always receives a real number.
                        return new GetFaxPlanShopItemsQuery.MarketingData1(name, price.doubleValue());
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
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetFaxPlanShopItemsQuery.MarketingData1 value) throws IOException {
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("price");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getPrice());
    }
}
