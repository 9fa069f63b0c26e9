/*
 * Reads and writes the payment method that the add-payment-method mutation returns, which has
 * three required fields: id, default and methodType. fromJson accepts the fields in any order and
 * stores each one by its index in fieldNames. Once selectName stops matching, it reports the first
 * required field still unset through Assertions.missingField. toJson writes the three fields in
 * fixed order, and methodType goes through PaymentMethodType_ResponseAdapter in both directions.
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

import plus.fax.android.AddPaymentMethodMutation;
import plus.fax.android.type.PaymentMethodType;
import plus.fax.android.type.adapter.PaymentMethodType_ResponseAdapter;

public final class AddPaymentMethodMutation_ResponseAdapter$PaymentMethodAdd implements Adapter<AddPaymentMethodMutation.PaymentMethodAdd> {
    public static final AddPaymentMethodMutation_ResponseAdapter$PaymentMethodAdd INSTANCE = new AddPaymentMethodMutation_ResponseAdapter$PaymentMethodAdd();
    /**
     * Each list index is the matching switch case in fromJson. Reordering this list without
     * reordering the cases would store values in the wrong variables.
     */
    public static final List<String> fieldNames = CollectionsKt.listOf("id", "default", "methodType");

    @Override
    public final AddPaymentMethodMutation.PaymentMethodAdd fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        // The JSON key is "default", which is a reserved word in Java, so the local variable has a
        // different name. Every field starts as null to mean that it has not been read yet.
        Boolean isDefault = null;
        PaymentMethodType methodType = null;

        while (true) {
            switch (reader.selectName(fieldNames)) {
                case 0:
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    isDefault = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    methodType = PaymentMethodType_ResponseAdapter.parse(reader, customScalarAdapters);
                    break;
                default:
                    // The checks run in the order id, default, methodType. For example, if both id
                    // and methodType are absent, the error names "id". Assertions.missingField
                    // throws, so the throw after it is never reached.
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    } else if (isDefault == null) {
                        Assertions.missingField(reader, "default");
                        throw null;
                    } else {
                        if (methodType == null) {
                            Assertions.missingField(reader, "methodType");
                            throw null;
                        } else {
                            return new AddPaymentMethodMutation.PaymentMethodAdd(id, isDefault, methodType);
                        }
                    }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AddPaymentMethodMutation.PaymentMethodAdd value) throws IOException {
        writer.name("id");
        Adapter<String> stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("default");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getDefault());
        writer.name("methodType");
        // methodType is written with the same enum adapter that parses it in fromJson, so the
        // written string matches what fromJson accepts.
        PaymentMethodType_ResponseAdapter.write(writer, customScalarAdapters, value.getMethodType());
    }
}
