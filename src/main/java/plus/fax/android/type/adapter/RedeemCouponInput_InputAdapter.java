/*
 * Writes a RedeemCouponInput as two GraphQL input fields, coupon and product, onto a JsonWriter
 * whose object braces come from the caller. fromJson refuses to read this type.
 */
package plus.fax.android.type.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import plus.fax.android.type.Product;
import plus.fax.android.type.RedeemCouponInput;

import unnamed.CommonUtils;

public final class RedeemCouponInput_InputAdapter implements Adapter<RedeemCouponInput> {
    public static final RedeemCouponInput_InputAdapter INSTANCE = new RedeemCouponInput_InputAdapter();

    @Override
    public final RedeemCouponInput fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw CommonUtils.newIllegalState(jsonReader, customScalarAdapters, "Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RedeemCouponInput value) throws IOException {
        RedeemCouponInput input = value;
        writer.name("coupon");
        // The coupon field is read directly and written as a non-null string through
        // StringAdapter.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, input.coupon);
        writer.name("product");
        Product product = Product.FAX;
        // The product does not come from the input; it is the literal FAX on every call.
        writer.value("FAX");
    }
}
