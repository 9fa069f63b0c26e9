/*
 * Converts a credit object, which holds only a currency, between JSON and
 * GetUserSubscriptionsQuery.Credit. The Customer adapter wraps INSTANCE in an ObjectAdapter, which
 * reads and writes the braces, so this class handles only the field inside them.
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

import plus.fax.android.GetUserSubscriptionsQuery;
import plus.fax.android.type.Currency;
import plus.fax.android.type.adapter.Currency_ResponseAdapter;

public final class GetUserSubscriptionsQuery_ResponseAdapter$Credit implements Adapter<GetUserSubscriptionsQuery.Credit> {
    public static final GetUserSubscriptionsQuery_ResponseAdapter$Credit INSTANCE = new GetUserSubscriptionsQuery_ResponseAdapter$Credit();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("currency");

    @Override
    public final GetUserSubscriptionsQuery.Credit fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Currency currency = null;
        // Each time the reader reports the "currency" key, its value is parsed by
        // Currency_ResponseAdapter and kept. A repeated key overwrites the earlier value, and any
        // other result of selectName ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            currency = Currency_ResponseAdapter.parse(reader, customScalarAdapters);
        }
        if (currency != null) {
            return new GetUserSubscriptionsQuery.Credit(currency);
        }
        // This is reached only when no currency was read. The missing name goes to
        // Assertions.missingField, and throw null ends the method if that call returns.
        Assertions.missingField(reader, "currency");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetUserSubscriptionsQuery.Credit value) throws IOException {
        writer.name("currency");
        Currency_ResponseAdapter.write(writer, customScalarAdapters, value.getCurrency());
    }
}
