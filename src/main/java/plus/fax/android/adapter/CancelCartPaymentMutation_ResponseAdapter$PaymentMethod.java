/*
 * Reads and writes the payment method attached to the cart in the cancel-cart-payment result. It
 * has three required fields: id, default and methodType. fromJson collects them in any order by
 * their index in fieldNames. When selectName stops matching, it reports the first one still null
 * through Assertions.missingField. toJson writes them in fixed order, with methodType handled by
 * PaymentMethodType_ResponseAdapter.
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

import plus.fax.android.CancelCartPaymentMutation;
import plus.fax.android.type.PaymentMethodType;
import plus.fax.android.type.adapter.PaymentMethodType_ResponseAdapter;

public final class CancelCartPaymentMutation_ResponseAdapter$PaymentMethod implements Adapter<CancelCartPaymentMutation.PaymentMethod> {
    public static final CancelCartPaymentMutation_ResponseAdapter$PaymentMethod INSTANCE = new CancelCartPaymentMutation_ResponseAdapter$PaymentMethod();
    /**
     * Each list index is the matching switch case in fromJson, so the list and the cases must
     * change together.
     */
    public static final List<String> fieldNames = CollectionsKt.listOf("id", "default", "methodType");

    @Override
    public final CancelCartPaymentMutation.PaymentMethod fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The JSON key "default" is a reserved word in Java, hence the different local name. Every
        // local starts as null to mean that it has not been read.
        Boolean isDefault = null;
        String id = null;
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
                    // The checks run in the order id, default, methodType, and the first field
                    // missing is the one reported. missingField throws, so the throw after it is
                    // never reached.
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    if (isDefault == null) {
                        Assertions.missingField(reader, "default");
                        throw null;
                    } else {
                        if (methodType == null) {
                            Assertions.missingField(reader, "methodType");
                            throw null;
                        } else {
                            return new CancelCartPaymentMutation.PaymentMethod(id, isDefault, methodType);
                        }
                    }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CancelCartPaymentMutation.PaymentMethod value) throws IOException {
        writer.name("id");
        Adapter<String> stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("default");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getDefault());
        writer.name("methodType");
        // The same enum adapter writes methodType as parses it, so a value written here reads back
        // to the same constant.
        PaymentMethodType_ResponseAdapter.write(writer, customScalarAdapters, value.getMethodType());
    }
}
