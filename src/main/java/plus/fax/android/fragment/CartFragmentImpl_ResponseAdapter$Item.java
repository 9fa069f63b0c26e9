/*
 * Converts one cart item, which carries its own __typename plus the fields of the cart-item
 * fragment, including optional type-specific parts. fromJson reads the object twice: first for
 * __typename, then, after rewind(), through the cart-item fragment's read for the fragment fields.
 * That second pass is why the cart adapter wraps this one in a buffered ObjectAdapter. toJson
 * writes one flat object: the item's __typename, the fragment's common fields, then the fields of
 * each non-null type-specific part.
 */
package plus.fax.android.fragment;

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

import unnamed.GeneralUtils;

public final class CartFragmentImpl_ResponseAdapter$Item implements Adapter<CartFragment.Item> {

    public static final CartFragmentImpl_ResponseAdapter$Item INSTANCE = new CartFragmentImpl_ResponseAdapter$Item();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final CartFragment.Item fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // The loop keeps only __typename. selectName skips every other name, so the loop runs to
        // the end of the object before it gets a non-zero index.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // rewind() returns the buffered reader to the start of this object, so the fragment reader
        // sees every field again, __typename included.
        reader.rewind();
        CartItemFragment readFragment = CartItemFragmentImpl_ResponseAdapter$CartItemFragment.read(reader, customScalarAdapters);
        // __typename is checked only after the fragment has been read, so a failure inside the
        // fragment surfaces before a missing __typename does.
        if (str != null) {
            return new CartFragment.Item(str, readFragment);
        }
        Assertions.missingField(reader, "__typename");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CartFragment.Item item) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        item.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, item.get__typename());
        // The fragment's fields are written inline into the item's object rather than as a nested
        // object, matching the flat shape that fromJson reads.
        CartItemFragment cartItemFragment = item.getCartItemFragment();
        cartItemFragment.getClass();
        writer.name("__typename");
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, (Object) cartItemFragment.get__typename());
        writer.name("name");
        adapter.toJson(writer, customScalarAdapters, (Object) cartItemFragment.getName());
        writer.name("unitPrice");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, cartItemFragment.getUnitPrice());
        writer.name("marketingData");
        // marketingData goes through a buffered ObjectAdapter, which opens and closes a nested
        // object around the MarketingData fields.
        new ObjectAdapter(CartItemFragmentImpl_ResponseAdapter$MarketingData.INSTANCE, true).toJson(writer, customScalarAdapters, cartItemFragment.getMarketingData());
        writer.name("itemAmount");
        Adapter adapter2 = Adapters.IntAdapter;
        // No name() call comes before the shopItemId value on the next line; the "shopItemId"
        // string goes into this GeneralUtils call together with itemAmount. The two lines must
        // stay together and in this order.
        GeneralUtils.writeIntAdapter(cartItemFragment.getItemAmount(), adapter2, writer, customScalarAdapters, "shopItemId");
        adapter.toJson(writer, customScalarAdapters, (Object) cartItemFragment.getShopItemId());
        writer.name("totalPrice");
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, cartItemFragment.getTotalPrice());
        // Each type-specific part is written only when it is non-null. Its fields land in the same
        // object as the common ones, and if several parts are set, all of them are written.
        CartItemFragment.OnFaxPlusNumberCartItem onFaxPlusNumberCartItem = cartItemFragment.getOnFaxPlusNumberCartItem();
        if (onFaxPlusNumberCartItem != null) {
            CartItemFragmentImpl_ResponseAdapter$OnFaxPlusNumberCartItem.write(writer, customScalarAdapters, onFaxPlusNumberCartItem);
        }
        CartItemFragment.OnFaxPlusExtraNumberCartItem onFaxPlusExtraNumberCartItem = cartItemFragment.getOnFaxPlusExtraNumberCartItem();
        if (onFaxPlusExtraNumberCartItem != null) {
            CartItemFragmentImpl_ResponseAdapter$OnFaxPlusExtraNumberCartItem.write(writer, customScalarAdapters, onFaxPlusExtraNumberCartItem);
        }
        CartItemFragment.OnFaxPlusNumberReplacementCartItem onFaxPlusNumberReplacementCartItem = cartItemFragment.getOnFaxPlusNumberReplacementCartItem();
        if (onFaxPlusNumberReplacementCartItem != null) {
            CartItemFragmentImpl_ResponseAdapter$OnFaxPlusNumberReplacementCartItem.write(writer, customScalarAdapters, onFaxPlusNumberReplacementCartItem);
        }
        CartItemFragment.OnFaxPlusPlanCartItem onFaxPlusPlanCartItem = cartItemFragment.getOnFaxPlusPlanCartItem();
        if (onFaxPlusPlanCartItem != null) {
            CartItemFragmentImpl_ResponseAdapter$OnFaxPlusPlanCartItem.write(writer, customScalarAdapters, onFaxPlusPlanCartItem);
        }
        CartItemFragment.OnAlohiCompensationCartItem onAlohiCompensationCartItem = cartItemFragment.getOnAlohiCompensationCartItem();
        if (onAlohiCompensationCartItem != null) {
            // The compensation part has only totalPrice, so it is written inline here instead of
            // through a separate adapter.
            writer.name("totalPrice");
            Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, onAlohiCompensationCartItem.getTotalPrice());
        }
        CartItemFragment.OnFaxPlusNumberSetupCartItem onFaxPlusNumberSetupCartItem = cartItemFragment.getOnFaxPlusNumberSetupCartItem();
        if (onFaxPlusNumberSetupCartItem != null) {
            CartItemFragmentImpl_ResponseAdapter$OnFaxPlusNumberSetupCartItem.write(writer, customScalarAdapters, onFaxPlusNumberSetupCartItem);
        }
    }
}
