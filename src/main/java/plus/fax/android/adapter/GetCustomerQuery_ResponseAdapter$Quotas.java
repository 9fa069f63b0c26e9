/*
 * Converts the Quotas part of a GetCustomerQuery response between JSON and
 * GetCustomerQuery.Quotas, which holds two integers: monthlyPages and numbersIncluded. fromJson
 * collects both fields in any order and builds the object once no listed name remains. toJson
 * writes them back in list order, with GeneralUtils.writeIntAdapter handling the first value and
 * the second field name.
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

import unnamed.GeneralUtils;

public final class GetCustomerQuery_ResponseAdapter$Quotas implements Adapter<GetCustomerQuery.Quotas> {
    public static final GetCustomerQuery_ResponseAdapter$Quotas INSTANCE = new GetCustomerQuery_ResponseAdapter$Quotas();

    /**
     * Index 0 is monthlyPages and index 1 is numbersIncluded, and the branches in fromJson depend
     * on this order.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"monthlyPages", "numbersIncluded"});

    @Override
    public final GetCustomerQuery.Quotas fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer monthlyPages = null;
        Integer numbersIncluded = null;
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                monthlyPages = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName != 1) {
                if (monthlyPages == null) {
                    Assertions.missingField(reader, "monthlyPages");
                    throw null;
                }
                // The value is unboxed only after its null check, so a missing field produces the
                // missing-field error instead of a NullPointerException from intValue.
                int intValue = monthlyPages.intValue();
                if (numbersIncluded == null) {
                    Assertions.missingField(reader, "numbersIncluded");
                    throw null;
                }
                return new GetCustomerQuery.Quotas(intValue, numbersIncluded.intValue());
            } else {
                numbersIncluded = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetCustomerQuery.Quotas o) throws IOException {
        GetCustomerQuery.Quotas value = o;
        writer.name("monthlyPages");
        // Writes the monthly page count, then the name of the next field.
        GeneralUtils.writeIntAdapter(value.getMonthlyPages(), Adapters.IntAdapter, writer, customScalarAdapters, "numbersIncluded");
        // This call must follow the helper call, which has already emitted the "numbersIncluded"
        // name.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getNumbersIncluded());
    }
}
