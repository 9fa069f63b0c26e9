/*
 * Writes an InAppPurchaseInput as three GraphQL input fields: a fixed platform, the caller's
 * payment token and a fixed product. Deserializing this type is refused through
 * CommonUtils.newIllegalState.
 */
package plus.fax.android.type.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import plus.fax.android.type.InAppPurchaseInput;
import plus.fax.android.type.Product;

import unnamed.CommonUtils;

public final class InAppPurchaseInput_InputAdapter implements Adapter<InAppPurchaseInput> {
    public static final InAppPurchaseInput_InputAdapter INSTANCE = new InAppPurchaseInput_InputAdapter();

    @Override
    public final InAppPurchaseInput fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw CommonUtils.newIllegalState(jsonReader, customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, InAppPurchaseInput value) throws IOException {
        InAppPurchaseInput input = value;
        writer.name("platform");
        // The platform is the literal ANDROID on every call; nothing on the input changes it.
        writer.value("ANDROID");
        writer.name("paymentToken");
        // The payment token is the only value taken from the input, and it goes through the
        // non-null StringAdapter.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, input.getPaymentToken());
        writer.name("product");
        Product product = Product.FAX;
        // The product is written as the literal FAX regardless of the input.
        writer.value("FAX");
    }
}
