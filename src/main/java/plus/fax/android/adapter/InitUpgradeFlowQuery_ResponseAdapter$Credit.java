/*
 * Converts one credit object of the InitUpgradeFlowQuery response between JSON and
 * InitUpgradeFlowQuery.Credit: a string id, a double amount, and a Currency handled by
 * Currency_ResponseAdapter. Neither fromJson nor toJson opens or closes the JSON object itself, so
 * callers such as the Customer adapter wrap the shared instance in an ObjectAdapter that does.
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
import plus.fax.android.type.Currency;
import plus.fax.android.type.adapter.Currency_ResponseAdapter;

public final class InitUpgradeFlowQuery_ResponseAdapter$Credit implements Adapter<InitUpgradeFlowQuery.Credit> {
    public static final InitUpgradeFlowQuery_ResponseAdapter$Credit instance = new InitUpgradeFlowQuery_ResponseAdapter$Credit();
    /**
     * The key order fixes the indexes that selectName returns: 0 is id, 1 is amount and 2 is
     * currency. Reordering this list without also changing the branches below would put values
     * into the wrong variables.
     */
    public static final List<String> responseFields = CollectionsKt.listOf(new String[]{"id", "amount", "currency"});

    @Override
    public final InitUpgradeFlowQuery.Credit fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Each field starts as null. Once selectName reports no further known key, a variable that
        // is still null means that key never appeared in the object.
        String id = null;
        Double amount = null;
        Currency currency = null;
        while (true) {
            int index = jsonReader.selectName(responseFields);
            if (index == 0) {
                id = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                amount = Adapters.DoubleAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 2) {
                currency = Currency_ResponseAdapter.parse(jsonReader, customScalarAdapters);
            } else {
                // All three fields are required. The first one still missing, checked in the order
                // id, amount, currency, is reported by name through Assertions.missingField, so no
                // Credit is built with a null member.
                if (id == null) {
                    Assertions.missingField(jsonReader, "id");
                    throw null;
                }
                if (amount == null) {
                    Assertions.missingField(jsonReader, "amount");
                    throw null;
                }
                if (currency == null) {
                    Assertions.missingField(jsonReader, "currency");
                    throw null;
                }
                return new InitUpgradeFlowQuery.Credit(id, amount, currency);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, InitUpgradeFlowQuery.Credit credit) throws IOException {
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, credit.getId());
        jsonWriter.name("amount");
        // The amount is boxed because DoubleAdapter writes Double values.
        Adapters.DoubleAdapter.toJson(jsonWriter, customScalarAdapters, Double.valueOf(credit.getAmount()));
        jsonWriter.name("currency");
        Currency_ResponseAdapter.write(jsonWriter, customScalarAdapters, credit.getCurrency());
    }
}
