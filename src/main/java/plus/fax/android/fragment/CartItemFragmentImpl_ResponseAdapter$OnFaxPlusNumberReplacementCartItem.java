/*
 * Converts a number-replacement cart item between JSON and OnFaxPlusNumberReplacementCartItem,
 * which holds __typename and a FaxPlusNumberReplacementCartItemFragment. read reads __typename,
 * rewinds, and lets the fragment's parse method reread the object from its start. write emits the
 * wrapper's __typename and then the fragment's fields, all into one object.
 */
package plus.fax.android.fragment;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.type.adapter.FaxNumberChannel_ResponseAdapter;
import plus.fax.android.type.adapter.FaxNumberType_ResponseAdapter;

public abstract class CartItemFragmentImpl_ResponseAdapter$OnFaxPlusNumberReplacementCartItem implements Adapter<CartItemFragment.OnFaxPlusNumberReplacementCartItem> {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    /**
     * The cart-item parser calls this after rewinding; the loop runs while the next name is
     * __typename at index 0 and stops at any other result.
     */
    public static CartItemFragment.OnFaxPlusNumberReplacementCartItem read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // Without this rewind, parse would start after the fields the loop already consumed.
        jsonReader.rewind();
        plus.fax.android.fragment.FaxPlusNumberReplacementCartItemFragment fragment = FaxPlusNumberReplacementCartItemFragmentImpl_ResponseAdapter$FaxPlusNumberReplacementCartItemFragment.parse(jsonReader, customScalarAdapters);
        // The fragment is parsed before this check, so a parse error shows up before a missing
        // __typename does.
        if (typename != null) {
            return new CartItemFragment.OnFaxPlusNumberReplacementCartItem(typename, fragment);
        }
        Assertions.missingField(jsonReader, "__typename");
        throw null;
    }

    /**
     * Writes into an object the caller opened, with no beginObject or endObject; __typename
     * appears twice, first for the wrapper and last for the fragment.
     */
    public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CartItemFragment.OnFaxPlusNumberReplacementCartItem onFaxPlusNumberReplacementCartItem) throws IOException {
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, onFaxPlusNumberReplacementCartItem.get__typename());
        plus.fax.android.fragment.FaxPlusNumberReplacementCartItemFragment faxPlusNumberReplacementCartItemFragment = onFaxPlusNumberReplacementCartItem.getFaxPlusNumberReplacementCartItemFragment();
        jsonWriter.name("shopItemId");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusNumberReplacementCartItemFragment.getShopItemId());
        // The two sid fields use the nullable string adapter, so either may be null; shopItemId,
        // iso and replaces use the non-null one.
        jsonWriter.name("selectedBundleSid");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusNumberReplacementCartItemFragment.getSelectedBundleSid());
        jsonWriter.name("selectedAddressSid");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusNumberReplacementCartItemFragment.getSelectedAddressSid());
        jsonWriter.name("limits");
        // limits is wrapped in NullableAdapter, so a null value is allowed here.
        new NullableAdapter(new ObjectAdapter(FaxPlusNumberReplacementCartItemFragmentImpl_ResponseAdapter$Limits.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, faxPlusNumberReplacementCartItemFragment.getLimits());
        jsonWriter.name("iso");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusNumberReplacementCartItemFragment.getIso());
        jsonWriter.name("channel");
        // channel and type are each written through their own type adapter, after an explicit name
        // call.
        FaxNumberChannel_ResponseAdapter.write(jsonWriter, customScalarAdapters, faxPlusNumberReplacementCartItemFragment.getChannel());
        jsonWriter.name("type");
        FaxNumberType_ResponseAdapter.write(jsonWriter, customScalarAdapters, faxPlusNumberReplacementCartItemFragment.getType());
        jsonWriter.name("replaces");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusNumberReplacementCartItemFragment.getReplaces());
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusNumberReplacementCartItemFragment.get__typename());
    }
}
