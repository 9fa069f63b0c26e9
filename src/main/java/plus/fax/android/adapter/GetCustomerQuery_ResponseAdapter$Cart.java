/*
 * Converts a Cart object with a string id and three monetary doubles: the required total and
 * subtotal, and creditUsed, which may be null. fromJson keeps the doubles boxed while reading so
 * that missing ones can be detected. toJson writes all four names in fieldNames order.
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

public final class GetCustomerQuery_ResponseAdapter$Cart implements Adapter<GetCustomerQuery.Cart> {
    public static final GetCustomerQuery_ResponseAdapter$Cart instance = new GetCustomerQuery_ResponseAdapter$Cart();
    /**
     * Index map: 0 id, 1 total, 2 creditUsed, 3 subtotal. The locals in fromJson don't follow this
     * order: d holds total, d3 holds creditUsed and d2 holds subtotal.
     */
    public static final List<String> fieldNames = CollectionsKt.listOf("id", "total", "creditUsed", "subtotal");

    @Override // com.apollographql.apollo.api.Adapter
    public GetCustomerQuery.Cart fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        Double d = null;
        Double d2 = null;
        Double d3 = null;
        while (true) {
            int fieldIndex = jsonReader.selectName(fieldNames);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        if (fieldIndex != 3) {
                            // Reached for any index other than 0 to 3. id, total and subtotal are
                            // checked in that order; creditUsed isn't checked because its slot may
                            // be null.
                            if (str == null) {
                                Assertions.missingField(jsonReader, "id");
                                throw null;
                            } else if (d == null) {
                                Assertions.missingField(jsonReader, "total");
                                throw null;
                            } else if (d2 == null) {
                                Assertions.missingField(jsonReader, "subtotal");
                                throw null;
                            } else {
                                // The constructor order is id, total, creditUsed, subtotal, hence
                                // d3 before d2. For example,
                                // {"id":"c1","total":12.5,"subtotal":10.0} leaves d3 null and
                                // gives Cart("c1", 12.5, null, 10.0).
                                return new GetCustomerQuery.Cart(str, d.doubleValue(), d3, d2.doubleValue());
                            }
                        } else {
                            d2 = Adapters.DoubleAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                    } else {
                        d3 = Adapters.NullableDoubleAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    d = Adapters.DoubleAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GetCustomerQuery.Cart cart) throws IOException {
        GetCustomerQuery.Cart value = cart;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.getId());
        jsonWriter.name("total");
        // One DoubleAdapter reference serves both total and subtotal. creditUsed alone uses the
        // nullable adapter, which writes JSON null for a null value.
        Adapter<Double> adapter = Adapters.DoubleAdapter;
        adapter.toJson(jsonWriter, customScalarAdapters, value.getTotal());
        jsonWriter.name("creditUsed");
        Adapters.NullableDoubleAdapter.toJson(jsonWriter, customScalarAdapters, value.getCreditUsed());
        jsonWriter.name("subtotal");
        adapter.toJson(jsonWriter, customScalarAdapters, value.getSubtotal());
    }
}
