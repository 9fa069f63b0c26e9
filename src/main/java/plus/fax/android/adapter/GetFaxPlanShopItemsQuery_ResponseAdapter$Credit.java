/*
 * Converts a credit JSON object to and from GetFaxPlanShopItemsQuery.Credit, which holds one
 * required currency value parsed and written by Currency_ResponseAdapter. The Customer adapter
 * reaches it through an ObjectAdapter, which opens and closes the object, so fromJson and toJson
 * here handle only the field inside it.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetFaxPlanShopItemsQuery;
import plus.fax.android.type.Currency;
import plus.fax.android.type.adapter.Currency_ResponseAdapter;

public final class GetFaxPlanShopItemsQuery_ResponseAdapter$Credit implements Adapter<GetFaxPlanShopItemsQuery.Credit> {
    public static final GetFaxPlanShopItemsQuery_ResponseAdapter$Credit INSTANCE = new GetFaxPlanShopItemsQuery_ResponseAdapter$Credit();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("currency");

    @Override // com.apollographql.apollo.api.Adapter
    public GetFaxPlanShopItemsQuery.Credit fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Currency currency = null;
        // The loop continues only while the next name is "currency". A repeated key overwrites the
        // earlier value, and any other selectName result ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            currency = Currency_ResponseAdapter.parse(reader, customScalarAdapters);
        }
        if (currency != null) {
            return new GetFaxPlanShopItemsQuery.Credit(currency);
        }
        // Reached when no currency was read. missingField throws, so the throw after it never
        // runs.
        Assertions.missingField(reader, "currency");
        throw null;
    }

    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetFaxPlanShopItemsQuery.Credit value) throws IOException {
        writer.name("currency");
        Currency_ResponseAdapter.write(writer, customScalarAdapters, value.getCurrency());
    }
}
