/*
 * Converts the paymentMethods object, an id plus a list of Method entries, to and from
 * GetPaymentMethodsQuery.PaymentMethods. Each list element is handled by the Method adapter
 * wrapped in ObjectAdapter with the buffered flag set: on reading through GeneralUtils.readList,
 * on writing through ListAdapter. Buffering each element is what allows Method's fromJson to
 * rewind and re-read that element for its fragments.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetPaymentMethodsQuery;

import unnamed.GeneralUtils;

public final
class GetPaymentMethodsQuery_ResponseAdapter$PaymentMethods implements Adapter<GetPaymentMethodsQuery.PaymentMethods> {

    public static final GetPaymentMethodsQuery_ResponseAdapter$PaymentMethods INSTANCE = new GetPaymentMethodsQuery_ResponseAdapter$PaymentMethods();
    /**
     * In fromJson, index 0 is id and index 1 is methods.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "methods"});

    @Override
    public final GetPaymentMethodsQuery.PaymentMethods fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        String id = null;
        // methods stays null until a methods key is read, so an object without that key ends in a
        // missing-field error.
        ArrayList methods = null;

        while (true) {
            int i = reader.selectName(RESPONSE_NAMES);
            if (i == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (i != 1) {
                if (id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                } else if (methods != null) {
                    return new GetPaymentMethodsQuery.PaymentMethods(id, methods);
                } else {
                    Assertions.missingField(reader, "methods");
                    throw null;
                }
            } else {
                GetPaymentMethodsQuery_ResponseAdapter$Method mapAdapter = GetPaymentMethodsQuery_ResponseAdapter$Method.INSTANCE;
                // The true flag buffers each element as a whole object, which Method's fromJson
                // needs in order to call reader.rewind before each matching fragment.
                methods = GeneralUtils.readList(
                        new ObjectAdapter(mapAdapter, true),
                        reader,
                        customScalarAdapters
                );
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetPaymentMethodsQuery.PaymentMethods _value) throws IOException {
        GetPaymentMethodsQuery.PaymentMethods value = _value;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();

        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());

        writer.name("methods");
        // Writing wraps the same Method adapter in ObjectAdapter with the flag set, so each list
        // element is written as its own object containing its fragment keys.
        GetPaymentMethodsQuery_ResponseAdapter$Method mapAdapter = GetPaymentMethodsQuery_ResponseAdapter$Method.INSTANCE;
        (new ListAdapter(new ObjectAdapter(mapAdapter, true))).toJson(writer, customScalarAdapters, value.getMethods());
    }
}
