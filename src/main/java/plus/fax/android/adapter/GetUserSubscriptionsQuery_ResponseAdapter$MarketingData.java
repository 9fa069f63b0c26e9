/*
 * Converts marketing data, made of a required name and price and an optional discount, between
 * JSON and GetUserSubscriptionsQuery.MarketingData. The OnFaxPlusPlanSubscriptionItem adapter uses
 * it by wrapping INSTANCE in an ObjectAdapter.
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

import plus.fax.android.GetUserSubscriptionsQuery;

public final class GetUserSubscriptionsQuery_ResponseAdapter$MarketingData implements Adapter<GetUserSubscriptionsQuery.MarketingData> {
    public static final GetUserSubscriptionsQuery_ResponseAdapter$MarketingData INSTANCE = new GetUserSubscriptionsQuery_ResponseAdapter$MarketingData();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"name", "price", "discount"});

    @Override
    public final GetUserSubscriptionsQuery.MarketingData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Double d = null;
        String name = null;
        Double d2 = null;
        while (true) {
            // Positions follow RESPONSE_NAMES: 0 is name, 1 is price (stored in d2) and 2 is
            // discount (stored in d). Because the branches are nested, discount is the last case
            // tested. Any other value ends the loop, and a repeated key overwrites its earlier
            // value.
            int M0 = reader.selectName(RESPONSE_NAMES);
            if (M0 != 0) {
                if (M0 != 1) {
                    if (M0 != 2) {
                        break;
                    }
                    // Discount goes through the nullable adapter, so a JSON null is accepted here
                    // and d stays null. Price goes through the non-null DoubleAdapter.
                    d = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    d2 = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // Only name and price are checked. A missing discount leaves d null, and it is passed on
        // as is. Arguments go in as name, price, discount.
        if (name == null) {
            Assertions.missingField(reader, "name");
            throw null;
        } else if (d2 != null) {
            return new GetUserSubscriptionsQuery.MarketingData(name, d2, d);
        } else {
            Assertions.missingField(reader, "price");
            throw null;
        }
    }

    /**
     * All three keys are written every time, in the order name, price, discount. A null discount
     * is written through NullableDoubleAdapter rather than skipped.
     */
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUserSubscriptionsQuery.MarketingData value) throws IOException {
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("price");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.getPrice());
        writer.name("discount");
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getDiscount());
    }
}
