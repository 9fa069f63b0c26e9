/*
 * Reads and writes the top-level query result, whose single customer field may be null. The
 * Customer adapter does the nested work, and this adapter handles only the field name and the null
 * case, so an absent customer never raises a missing-field error here.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetPlanOfferQuery;

import unnamed.CommonUtils;

public final class GetPlanOfferQuery_ResponseAdapter$Data implements Adapter<GetPlanOfferQuery.Data> {
    public static final GetPlanOfferQuery_ResponseAdapter$Data instance = new GetPlanOfferQuery_ResponseAdapter$Data();
    public static final List<String> responseNames = CollectionsKt.listOf("customer");

    @Override
    public GetPlanOfferQuery.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        GetPlanOfferQuery.Customer customer = null;
        // The loop runs while the next name is customer and stops on any other index. If customer
        // never appears, it stays null and a Data with no customer is returned rather than an
        // error.
        while (jsonReader.selectName(responseNames) == 0) {
            Adapter scalarAdapter = Adapters.StringAdapter;
            customer = (GetPlanOfferQuery.Customer) CommonUtils.readNullable(new ObjectAdapter(GetPlanOfferQuery_ResponseAdapter$Customer.instance, false), jsonReader, customScalarAdapters);
        }

        return new GetPlanOfferQuery.Data(customer);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GetPlanOfferQuery.Data data) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();

        jsonWriter.name("customer");
        Adapter scalarAdapter = Adapters.StringAdapter;
        // NullableAdapter writes a JSON null when getCustomer returns null and otherwise passes
        // the value to the object adapter.
        new NullableAdapter(new ObjectAdapter(GetPlanOfferQuery_ResponseAdapter$Customer.instance, false)).toJson(jsonWriter, customScalarAdapters, data.getCustomer());
    }
}
