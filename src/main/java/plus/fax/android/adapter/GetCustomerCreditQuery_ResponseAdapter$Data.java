/*
 * Reads and writes the top-level data of the customer credit query, whose single customer field is
 * passed to the Customer adapter.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetCustomerCreditQuery;

import unnamed.CommonUtils;

public final class GetCustomerCreditQuery_ResponseAdapter$Data implements Adapter<GetCustomerCreditQuery.Data> {
    public static final GetCustomerCreditQuery_ResponseAdapter$Data INSTANCE = new GetCustomerCreditQuery_ResponseAdapter$Data();
    /**
     * Index 0 of this list, customer, is the only field fromJson accepts.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("customer");

    @Override
    public GetCustomerCreditQuery.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        GetCustomerCreditQuery.Customer customer = null;
        // Loops while customer is the next field and stops on any other result. A duplicate
        // customer overwrites the first.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            customer = (GetCustomerCreditQuery.Customer) CommonUtils.readNullable(new ObjectAdapter(GetCustomerCreditQuery_ResponseAdapter$Customer.INSTANCE, false), jsonReader, customScalarAdapters);
        }
        // If customer never appears, it stays null and Data is built with null. Absence is not an
        // error at this level, even though Customer itself requires credit.
        return new GetCustomerCreditQuery.Data(customer);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GetCustomerCreditQuery.Data data) throws IOException {
        jsonWriter.name("customer");
        // NullableAdapter writes JSON null for a null customer and otherwise delegates to the
        // Customer adapter.
        new NullableAdapter(new ObjectAdapter(GetCustomerCreditQuery_ResponseAdapter$Customer.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, data.getCustomer());
    }
}
