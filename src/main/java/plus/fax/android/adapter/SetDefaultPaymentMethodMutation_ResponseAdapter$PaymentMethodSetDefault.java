/*
 * Reads and writes the paymentMethodSetDefault object, which holds a single required string id.
 * fromJson fails if the id is missing, and toJson writes the id back.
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

import plus.fax.android.SetDefaultPaymentMethodMutation;

public final class SetDefaultPaymentMethodMutation_ResponseAdapter$PaymentMethodSetDefault
        implements Adapter<SetDefaultPaymentMethodMutation.PaymentMethodSetDefault> {
    public static final SetDefaultPaymentMethodMutation_ResponseAdapter$PaymentMethodSetDefault INSTANCE =
            new SetDefaultPaymentMethodMutation_ResponseAdapter$PaymentMethodSetDefault();
    /**
     * Index 0 is id, the only field this adapter reads or writes.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id");

    @Override
    // com.apollographql.apollo.api.Adapter
    public SetDefaultPaymentMethodMutation.PaymentMethodSetDefault fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // The loop ends as soon as selectName returns anything other than 0. A repeated id keeps
        // the last value read.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // Example: an object holding id p1 returns PaymentMethodSetDefault with id p1, while an
        // empty object falls through to the error below.
        if (str != null) {
            return new SetDefaultPaymentMethodMutation.PaymentMethodSetDefault(str);
        }
        // missingField reports the absent id, so no object is ever built without one.
        Assertions.missingField(jsonReader, "id");
        throw null;
    }

    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, SetDefaultPaymentMethodMutation.PaymentMethodSetDefault paymentMethodSetDefault) throws IOException {
        // Only the name and value are written. The enclosing ObjectAdapter supplies the braces.
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, paymentMethodSetDefault.getId());
    }
}
