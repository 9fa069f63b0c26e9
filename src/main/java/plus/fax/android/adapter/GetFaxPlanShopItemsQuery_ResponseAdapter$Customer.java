/*
 * Converts a customer JSON object to and from GetFaxPlanShopItemsQuery.Customer. Its single field,
 * credit, is required and is a nested object handled by the Credit adapter. Each read and each
 * write wraps that adapter in a new ObjectAdapter, which opens and closes the inner object around
 * the Credit adapter's field handling.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetFaxPlanShopItemsQuery;

public final class GetFaxPlanShopItemsQuery_ResponseAdapter$Customer implements Adapter<GetFaxPlanShopItemsQuery.Customer> {
    public static final GetFaxPlanShopItemsQuery_ResponseAdapter$Customer INSTANCE = new GetFaxPlanShopItemsQuery_ResponseAdapter$Customer();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("credit");

    @Override // com.apollographql.apollo.api.Adapter
    public GetFaxPlanShopItemsQuery.Customer fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        GetFaxPlanShopItemsQuery.Credit credit = null;
        // Only index 0 ("credit") keeps the loop going. If the key appears more than once, the
        // last credit read is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            credit = (GetFaxPlanShopItemsQuery.Credit) new ObjectAdapter(GetFaxPlanShopItemsQuery_ResponseAdapter$Credit.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        if (credit != null) {
            return new GetFaxPlanShopItemsQuery.Customer(credit);
        }
        // Reached when no credit was read. missingField throws, so the Customer is never built
        // without a credit.
        Assertions.missingField(reader, "credit");
        throw null;
    }

    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetFaxPlanShopItemsQuery.Customer value) throws IOException {
        writer.name("credit");
        new ObjectAdapter(GetFaxPlanShopItemsQuery_ResponseAdapter$Credit.INSTANCE, false).toJson(writer, customScalarAdapters, value.getCredit());
    }
}
