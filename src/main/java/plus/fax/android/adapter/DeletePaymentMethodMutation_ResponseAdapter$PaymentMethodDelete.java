/*
 * Converts the "paymentMethodDelete" object, whose only field is the string "id", between JSON and
 * DeletePaymentMethodMutation.PaymentMethodDelete, reached by the Data adapter through INSTANCE.
 * Reading treats the id as required.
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

import plus.fax.android.DeletePaymentMethodMutation;

public final class DeletePaymentMethodMutation_ResponseAdapter$PaymentMethodDelete implements Adapter<DeletePaymentMethodMutation.PaymentMethodDelete> {
    public static final DeletePaymentMethodMutation_ResponseAdapter$PaymentMethodDelete INSTANCE = new DeletePaymentMethodMutation_ResponseAdapter$PaymentMethodDelete();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id");

    private DeletePaymentMethodMutation_ResponseAdapter$PaymentMethodDelete() {
    }

    /**
     * The loop keeps the last "id" and ends when selectName returns anything but 0. If no id was
     * read, Assertions.missingField throws, so no PaymentMethodDelete is returned with a null id;
     * the throw null after it runs only if that call returns.
     */
    @Override // com.apollographql.apollo.api.Adapter
    public DeletePaymentMethodMutation.PaymentMethodDelete fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            id = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        if (id != null) {
            return new DeletePaymentMethodMutation.PaymentMethodDelete(id);
        }
        Assertions.missingField(jsonReader, "id");
        throw null;
    }

    /**
     * Writes just the "id" pair; the surrounding braces come from the ObjectAdapter the Data
     * adapter wraps this in.
     */
    @Override // com.apollographql.apollo.api.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, DeletePaymentMethodMutation.PaymentMethodDelete paymentMethodDelete) throws IOException {
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, paymentMethodDelete.getId());
    }
}
