/*
 * Converts a Credit object holding a string id, a double amount and a Currency enum, all three
 * required. The currency is delegated to Currency_ResponseAdapter's parse and write, while id and
 * amount use the built-in string and double adapters. fromJson accepts the names in any order and
 * fails if any of them is missing.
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

import plus.fax.android.GetCustomerQuery;
import plus.fax.android.type.Currency;
import plus.fax.android.type.adapter.Currency_ResponseAdapter;

public final class GetCustomerQuery_ResponseAdapter$Credit implements Adapter<GetCustomerQuery.Credit> {
    public static final GetCustomerQuery_ResponseAdapter$Credit instance = new GetCustomerQuery_ResponseAdapter$Credit();
    public static final List<String> fieldNames = CollectionsKt.listOf("id", "amount", "currency");

    @Override // com.apollographql.apollo.api.Adapter
    public GetCustomerQuery.Credit fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        Double d = null;
        Currency currency = null;
        while (true) {
            // Index 0 reads id, 1 reads amount and 2 reads currency. The nesting puts the amount
            // read in the final else, and any other index falls into the checks.
            int fieldIndex = jsonReader.selectName(fieldNames);
            if (fieldIndex == 0) {
                str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (fieldIndex != 1) {
                if (fieldIndex != 2) {
                    // Checks run in the order id, amount, currency, so an object holding only
                    // {"amount":1.5} fails naming id. missingField throws rather than returning a
                    // partial Credit.
                    if (str == null) {
                        Assertions.missingField(jsonReader, "id");
                        throw null;
                    } else if (d == null) {
                        Assertions.missingField(jsonReader, "amount");
                        throw null;
                    } else if (currency != null) {
                        // amount is unboxed only after its null check, so doubleValue never meets
                        // a null.
                        return new GetCustomerQuery.Credit(str, d.doubleValue(), currency);
                    } else {
                        Assertions.missingField(jsonReader, "currency");
                        throw null;
                    }
                } else {
                    currency = Currency_ResponseAdapter.parse(jsonReader, customScalarAdapters);
                }
            } else {
                d = Adapters.DoubleAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GetCustomerQuery.Credit credit) throws IOException {
        GetCustomerQuery.Credit value = credit;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.getId());
        jsonWriter.name("amount");
        Adapters.DoubleAdapter.toJson(jsonWriter, customScalarAdapters, value.getAmount());
        jsonWriter.name("currency");
        // Currency is written by Currency_ResponseAdapter.write, the counterpart of the parse call
        // used in fromJson.
        Currency_ResponseAdapter.write(jsonWriter, customScalarAdapters, value.getCurrency());
    }
}
