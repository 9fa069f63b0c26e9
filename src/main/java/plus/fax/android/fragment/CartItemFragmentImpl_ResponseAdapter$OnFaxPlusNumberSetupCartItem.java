/*
 * Converts a number-setup cart item between JSON and OnFaxPlusNumberSetupCartItem, which holds
 * __typename and a FaxPlusNumberSetupCartItemFragment. read collects __typename, rewinds, and lets
 * the fragment's parse method reread the whole object. write emits the wrapper's __typename and
 * then the fragment's fields flat into one object.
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

public abstract class CartItemFragmentImpl_ResponseAdapter$OnFaxPlusNumberSetupCartItem implements Adapter<CartItemFragment.OnFaxPlusNumberSetupCartItem> {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    /**
     * The cart-item parser calls this after rewinding; the loop runs while the next name is
     * __typename at index 0 and ends at any other result.
     */
    public static CartItemFragment.OnFaxPlusNumberSetupCartItem read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // The loop has moved past some fields, so the reader returns to the object's start for
        // parse.
        jsonReader.rewind();
        plus.fax.android.fragment.FaxPlusNumberSetupCartItemFragment fragment = FaxPlusNumberSetupCartItemFragmentImpl_ResponseAdapter$FaxPlusNumberSetupCartItemFragment.parse(jsonReader, customScalarAdapters);
        // The fragment is parsed before this check, so its errors come before a missing __typename
        // is reported.
        if (typename != null) {
            return new CartItemFragment.OnFaxPlusNumberSetupCartItem(typename, fragment);
        }
        Assertions.missingField(jsonReader, "__typename");
        throw null;
    }

    /**
     * No beginObject or endObject is written, so the caller must open and close the object;
     * __typename is written for the wrapper first and for the fragment last.
     */
    public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CartItemFragment.OnFaxPlusNumberSetupCartItem onFaxPlusNumberSetupCartItem) throws IOException {
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, onFaxPlusNumberSetupCartItem.get__typename());
        plus.fax.android.fragment.FaxPlusNumberSetupCartItemFragment faxPlusNumberSetupCartItemFragment = onFaxPlusNumberSetupCartItem.getFaxPlusNumberSetupCartItemFragment();
        jsonWriter.name("shopItemId");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusNumberSetupCartItemFragment.getShopItemId());
        jsonWriter.name("selectedBundleSid");
        // selectedBundleSid and selectedAddressSid use the nullable string adapter, so either may
        // be null.
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusNumberSetupCartItemFragment.getSelectedBundleSid());
        jsonWriter.name("selectedAddressSid");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusNumberSetupCartItemFragment.getSelectedAddressSid());
        jsonWriter.name("limits");
        // limits goes through NullableAdapter and may be null; the fields after it use non-null
        // adapters.
        new NullableAdapter(new ObjectAdapter(FaxPlusNumberSetupCartItemFragmentImpl_ResponseAdapter$Limits.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, faxPlusNumberSetupCartItemFragment.getLimits());
        jsonWriter.name("iso");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusNumberSetupCartItemFragment.getIso());
        jsonWriter.name("channel");
        FaxNumberChannel_ResponseAdapter.write(jsonWriter, customScalarAdapters, faxPlusNumberSetupCartItemFragment.getChannel());
        jsonWriter.name("type");
        FaxNumberType_ResponseAdapter.write(jsonWriter, customScalarAdapters, faxPlusNumberSetupCartItemFragment.getType());
        jsonWriter.name("number");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusNumberSetupCartItemFragment.getNumber());
        jsonWriter.name("totalPrice");
        // totalPrice goes through the non-null double adapter and is the last value before the
        // fragment's own __typename.
        Adapters.DoubleAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusNumberSetupCartItemFragment.getTotalPrice());
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusNumberSetupCartItemFragment.get__typename());
    }
}
