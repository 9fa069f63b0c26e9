/*
 * Decodes and encodes the Offering part of a GetCustomerQuery response, turning a JSON object with
 * the fields id, fax and alohi into a GetCustomerQuery.Offering and back. fromJson reads the
 * fields in whatever order they arrive and hands the two nested objects to the Fax and Alohi
 * adapters, each wrapped in ObjectAdapter. It builds the result only after the loop ends and every
 * field has been seen. toJson writes the three fields back in a fixed order.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetCustomerQuery;

public final class GetCustomerQuery_ResponseAdapter$Offering implements Adapter<GetCustomerQuery.Offering> {
    public static final GetCustomerQuery_ResponseAdapter$Offering INSTANCE = new GetCustomerQuery_ResponseAdapter$Offering();

    /**
     * The position of each name sets the index selectName returns: id is 0, fax is 1 and alohi is
     * 2. Reordering this list would send values to the wrong branch below.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "fax", "alohi"});

    @Override
    public final GetCustomerQuery.Offering fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        GetCustomerQuery.Fax fax = null;
        GetCustomerQuery.Alohi alohi = null;
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName == 1) {
                fax = (GetCustomerQuery.Fax) new ObjectAdapter(GetCustomerQuery_ResponseAdapter$Fax.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else if (selectName != 2) {
                // The checks run in the order id, fax, alohi, so only the first absent field is
                // reported. missingField raises the error, and the throw null after it only marks
                // the branch as not returning.
                if (id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                }
                if (fax == null) {
                    Assertions.missingField(reader, "fax");
                    throw null;
                }
                if (alohi == null) {
                    Assertions.missingField(reader, "alohi");
                    throw null;
                }
                return new GetCustomerQuery.Offering(id, fax, alohi);
            } else {
                alohi = (GetCustomerQuery.Alohi) new ObjectAdapter(GetCustomerQuery_ResponseAdapter$Alohi.instance, false).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetCustomerQuery.Offering o) throws IOException {
        GetCustomerQuery.Offering value = o;
        // Only the name and value pairs are written, so the enclosing object must already be open
        // in the writer.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("fax");
        new ObjectAdapter(GetCustomerQuery_ResponseAdapter$Fax.INSTANCE, false).toJson(writer, customScalarAdapters, value.getFax());
        writer.name("alohi");
        new ObjectAdapter(GetCustomerQuery_ResponseAdapter$Alohi.instance, false).toJson(writer, customScalarAdapters, value.getAlohi());
    }
}
