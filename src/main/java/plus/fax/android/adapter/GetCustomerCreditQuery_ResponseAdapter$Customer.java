/*
 * Reads and writes a customer object whose only field, credit, is required and is delegated to the
 * Credit adapter. The Data adapter of the same query calls this one.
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

import plus.fax.android.GetCustomerCreditQuery;

public final class GetCustomerCreditQuery_ResponseAdapter$Customer implements Adapter<GetCustomerCreditQuery.Customer> {
    public static final GetCustomerCreditQuery_ResponseAdapter$Customer INSTANCE = new GetCustomerCreditQuery_ResponseAdapter$Customer();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("credit");

    @Override
    public GetCustomerCreditQuery.Customer fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        GetCustomerCreditQuery.Credit credit = null;
        // Reads while the next field is credit. Any other selectName result ends the loop, and a
        // repeated credit replaces the earlier one.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            credit = (GetCustomerCreditQuery.Credit) new ObjectAdapter(GetCustomerCreditQuery_ResponseAdapter$Credit.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // Unlike the optional fields in the Data adapters, a missing credit is an error:
        // missingField throws instead of returning a Customer.
        if (credit != null) {
            return new GetCustomerCreditQuery.Customer(credit);
        }
        // missingField always throws
        Assertions.missingField(jsonReader, "credit");
        throw null;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GetCustomerCreditQuery.Customer customer) throws IOException {
        jsonWriter.name("credit");
        // Written without NullableAdapter, matching the read side's requirement that credit be
        // present.
        new ObjectAdapter(GetCustomerCreditQuery_ResponseAdapter$Credit.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, customer.getCredit());
    }
}
