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

/**
 * Adapter for the number-setup part of a cart item. Reading follows the same rewind pattern as the
 * replacement adapter; writing differs by ending with number and totalPrice.
 */
public abstract class CartItemFragmentImpl_ResponseAdapter$OnFaxPlusNumberSetupCartItem implements Adapter<CartItemFragment.OnFaxPlusNumberSetupCartItem> {
    public static final List RESPONSE_NAMES = CollectionsKt.F("__typename");

    public static CartItemFragment.OnFaxPlusNumberSetupCartItem read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        // The loop keeps the last __typename seen and stops at the first other result.
        while (jsonReader.M0(RESPONSE_NAMES) == 0) {
            typename = Adapters.a.a(jsonReader, customScalarAdapters);
        }
        // Rewind so the setup fragment adapter reads from the first field, not from where this
        // loop stopped.
        jsonReader.rewind();
        plus.fax.android.fragment.FaxPlusNumberSetupCartItemFragment fragment = FaxPlusNumberSetupCartItemFragmentImpl_ResponseAdapter$FaxPlusNumberSetupCartItemFragment.read(jsonReader, customScalarAdapters);
        // The fragment has already been read; only the typename decides whether an object is
        // returned.
        if (typename != null) {
            return new CartItemFragment.OnFaxPlusNumberSetupCartItem(typename, fragment);
        }
        Assertions.a(jsonReader, "__typename");
        throw null;
    }

    /**
     * Output order follows these calls. Each field is preceded by its own name, and __typename
     * appears at both ends.
     */
    public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CartItemFragment.OnFaxPlusNumberSetupCartItem onFaxPlusNumberSetupCartItem) throws IOException {
        jsonWriter.Y("__typename");
        Adapters.a.b(jsonWriter, customScalarAdapters, onFaxPlusNumberSetupCartItem.typename);
        List fragmentResponseNames = FaxPlusNumberSetupCartItemFragmentImpl_ResponseAdapter$FaxPlusNumberSetupCartItemFragment.RESPONSE_NAMES;
        plus.fax.android.fragment.FaxPlusNumberSetupCartItemFragment faxPlusNumberSetupCartItemFragment = onFaxPlusNumberSetupCartItem.faxPlusNumberSetupCartItemFragment;
        jsonWriter.Y("shopItemId");
        Adapters.a.b(jsonWriter, customScalarAdapters, faxPlusNumberSetupCartItemFragment.shopItemId);
        jsonWriter.Y("selectedBundleSid");
        Adapters.e.b(jsonWriter, customScalarAdapters, faxPlusNumberSetupCartItemFragment.selectedBundleSid);
        jsonWriter.Y("selectedAddressSid");
        Adapters.e.b(jsonWriter, customScalarAdapters, faxPlusNumberSetupCartItemFragment.selectedAddressSid);
        jsonWriter.Y("limits");
        // limits alone is wrapped in a NullableAdapter.
        new NullableAdapter(new ObjectAdapter(FaxPlusNumberSetupCartItemFragmentImpl_ResponseAdapter$Limits.INSTANCE, false)).b(jsonWriter, customScalarAdapters, faxPlusNumberSetupCartItemFragment.limits);
        jsonWriter.Y("iso");
        Adapters.a.b(jsonWriter, customScalarAdapters, faxPlusNumberSetupCartItemFragment.iso);
        jsonWriter.Y("channel");
        FaxNumberChannel_ResponseAdapter.write(jsonWriter, customScalarAdapters, faxPlusNumberSetupCartItemFragment.channel);
        jsonWriter.Y("type");
        FaxNumberType_ResponseAdapter.write(jsonWriter, customScalarAdapters, faxPlusNumberSetupCartItemFragment.type);
        jsonWriter.Y("number");
        Adapters.a.b(jsonWriter, customScalarAdapters, faxPlusNumberSetupCartItemFragment.number);
        jsonWriter.Y("totalPrice");
        // totalPrice uses the same adapter that the parent read uses for unitPrice and totalPrice.
        Adapters.c.b(jsonWriter, customScalarAdapters, faxPlusNumberSetupCartItemFragment.totalPrice);
        jsonWriter.Y("__typename");
        Adapters.a.b(jsonWriter, customScalarAdapters, faxPlusNumberSetupCartItemFragment.typename);
    }
}
