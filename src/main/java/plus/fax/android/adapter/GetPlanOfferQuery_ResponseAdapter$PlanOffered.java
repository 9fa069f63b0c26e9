/*
 * Maps one offered plan between JSON and GetPlanOfferQuery.PlanOffered: a string id, an optional
 * notAvailable value of type Error, an integer pages count, a string shopItemId and a double
 * unitPrice. fromJson collects the fields into locals in any order and builds the object only when
 * the name loop ends, while toJson writes them back in list order. notAvailable is the only field
 * allowed to be absent or null.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetPlanOfferQuery;
import plus.fax.android.type.adapter.Error_ResponseAdapter;

import unnamed.GeneralUtils;

public final class GetPlanOfferQuery_ResponseAdapter$PlanOffered implements Adapter<GetPlanOfferQuery.PlanOffered> {
    public static final GetPlanOfferQuery_ResponseAdapter$PlanOffered instance = new GetPlanOfferQuery_ResponseAdapter$PlanOffered();
    /**
     * The index returned by selectName is the position in this list, so 0 is id and 4 is
     * unitPrice; reordering the list would send values to the wrong branches.
     */
    public static final List<String> responseNames = CollectionsKt.listOf("id", "notAvailable", "pages", "shopItemId", "unitPrice");

    @Override
    public GetPlanOfferQuery.PlanOffered fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        plus.fax.android.type.Error error = null;
        String str = null;
        Integer pages = null;
        Double d = null;
        // The loop has no exit of its own and leaves only through the return or an exception in
        // the final branch.
        while (true) {
            int index = jsonReader.selectName(responseNames);
            if (index == 0) {
                Adapter scalarAdapter = Adapters.StringAdapter;
                id = (String) scalarAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                Adapter scalarAdapter = Adapters.StringAdapter;
                // Error_ResponseAdapter is wrapped in NullableAdapter, so a JSON null here leaves
                // error null.
                error = (plus.fax.android.type.Error) new NullableAdapter(Error_ResponseAdapter.INSTANCE).fromJson(jsonReader, customScalarAdapters);
            } else if (index == 2) {
                pages = Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 3) {
                str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 4) {
                d = Adapters.DoubleAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                // Required fields are checked in the order id, pages, shopItemId, unitPrice. For
                // example, an object with only id and pages fails on shopItemId and never reaches
                // the unitPrice check.
                if (id == null) {
                    Assertions.missingField(jsonReader, "id");
                    throw null;
                }
                if (pages == null) {
                    Assertions.missingField(jsonReader, "pages");
                    throw null;
                }
                // pages is unboxed only after its null check, to fit the int constructor
                // parameter, and unitPrice is unboxed the same way below.
                int intValue = pages.intValue();
                if (str == null) {
                    Assertions.missingField(jsonReader, "shopItemId");
                    throw null;
                }
                if (d != null) {
                    return new GetPlanOfferQuery.PlanOffered(id, error, intValue, str, d.doubleValue());
                }
                Assertions.missingField(jsonReader, "unitPrice");
                throw null;
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GetPlanOfferQuery.PlanOffered planOffered) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();

        jsonWriter.name("id");
        Adapter scalarAdapter = Adapters.StringAdapter;
        // The same StringAdapter is used for both id and, later, shopItemId.
        Adapter adapter = scalarAdapter;
        adapter.toJson(jsonWriter, customScalarAdapters, planOffered.getId());
        jsonWriter.name("notAvailable");
        new NullableAdapter(Error_ResponseAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, planOffered.getNotAvailable());
        jsonWriter.name("pages");
        Adapter adapter2 = Adapters.IntAdapter;
        // Writes the pages value, then the name of the following field.
        GeneralUtils.writeIntAdapter(planOffered.getPages(), adapter2, jsonWriter, customScalarAdapters, "shopItemId");
        // The helper above already wrote the shopItemId name, so only its value follows; moving
        // this line would break the pairing of names and values.
        adapter.toJson(jsonWriter, customScalarAdapters, planOffered.getShopItemId());
        jsonWriter.name("unitPrice");
        Adapters.DoubleAdapter.toJson(jsonWriter, customScalarAdapters, planOffered.getUnitPrice());
    }
}
