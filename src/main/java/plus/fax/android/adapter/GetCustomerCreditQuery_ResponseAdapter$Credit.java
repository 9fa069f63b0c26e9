/*
 * Converts a credit object, made of a numeric amount and a currency value, to and from
 * GetCustomerCreditQuery.Credit. The amount goes through the library's DoubleAdapter, while the
 * currency is handed to Currency_ResponseAdapter's parse and write. Both fields are required, and
 * the Customer adapter uses this one for its credit field.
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

import plus.fax.android.GetCustomerCreditQuery;
import plus.fax.android.type.Currency;
import plus.fax.android.type.adapter.Currency_ResponseAdapter;

public final class GetCustomerCreditQuery_ResponseAdapter$Credit implements Adapter<GetCustomerCreditQuery.Credit> {
    public static final GetCustomerCreditQuery_ResponseAdapter$Credit INSTANCE = new GetCustomerCreditQuery_ResponseAdapter$Credit();
    /**
     * fromJson maps index 0 to amount and 1 to currency, so the list order must stay in step with
     * those branches.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"amount", "currency"});

    @Override
    public GetCustomerCreditQuery.Credit fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Held as a boxed Double so that null can mark an amount not yet seen.
        Double amount = null;
        Currency currency = null;
        while (true) {
            // Fields may come in either order. Any result other than 0 or 1 stops reading and runs
            // the checks.
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                amount = Adapters.DoubleAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                // missingField always throws
                if (amount == null) {
                    // Amount is checked before currency, so a response missing both fields reports
                    // amount.
                    Assertions.missingField(jsonReader, "amount");
                    throw null;
                }
                // Unboxing happens only after the null check, because Credit takes a primitive
                // double.
                double doubleValue = amount.doubleValue();
                if (currency != null) {
                    return new GetCustomerCreditQuery.Credit(doubleValue, currency);
                }
                Assertions.missingField(jsonReader, "currency");
                throw null;
            } else {
                // Currency is parsed by Currency_ResponseAdapter rather than by a standard scalar
                // adapter. A later currency field overwrites an earlier one.
                currency = Currency_ResponseAdapter.parse(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GetCustomerCreditQuery.Credit credit) throws IOException {
        jsonWriter.name("amount");
        // The primitive amount is boxed again because DoubleAdapter works on Double.
        Adapters.DoubleAdapter.toJson(jsonWriter, customScalarAdapters, Double.valueOf(credit.getAmount()));
        jsonWriter.name("currency");
        Currency_ResponseAdapter.write(jsonWriter, customScalarAdapters, credit.getCurrency());
    }
}
