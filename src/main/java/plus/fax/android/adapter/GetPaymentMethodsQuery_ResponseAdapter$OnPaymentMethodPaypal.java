/*
 * Reads and writes the PayPal fragment of a payment method, made of two required strings, email
 * and token. Method's fromJson calls fromReader after rewinding to the start of the method object.
 * Method's toJson calls writeTo, which writes both keys into the method object rather than a
 * nested one. The class is abstract and has only static members.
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

import plus.fax.android.GetPaymentMethodsQuery;

public abstract
class GetPaymentMethodsQuery_ResponseAdapter$OnPaymentMethodPaypal
    implements Adapter<GetPaymentMethodsQuery.OnPaymentMethodPaypal> {

    /**
     * fromReader maps index 0 to email and index 1 to token.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"email", "token"});

    public static GetPaymentMethodsQuery.OnPaymentMethodPaypal
    fromReader(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {

        reader.getClass();
        customScalarAdapters.getClass();

        String email = null;
        String token = null;

        while (true) {
            int i = reader.selectName(RESPONSE_NAMES);
            // The branches are nested inversely: anything other than 0 or 1 ends the fragment.
            // email is checked before token, so {} reports email.
            if (i != 0) {
                if (i != 1) {
                    if (email == null) {
                        Assertions.missingField(reader, "email");
                        throw null;
                    } else if (token == null) {
                        Assertions.missingField(reader, "token");
                        throw null;
                    } else {
                        // This point is reached only when both strings are non-null; a repeated
                        // key keeps its last value.
                        return new GetPaymentMethodsQuery.OnPaymentMethodPaypal(
                                email,
                                token
                        );
                    }
                } else {
                    token = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                email = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    public static void writeTo(
            JsonWriter writer,
            CustomScalarAdapters customScalarAdapters,
            GetPaymentMethodsQuery.OnPaymentMethodPaypal value
    ) throws IOException {

        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();

        // Keys are written in list order, email then token, into the object that Method's toJson
        // has open.
        writer.name("email");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getEmail());
        writer.name("token");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getToken());
    }
}
