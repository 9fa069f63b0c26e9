/*
 * Converts a number cart item between JSON and OnFaxPlusNumberCartItem, pairing __typename with a
 * FaxPlusNumberCartItemFragment. read first collects __typename, then rewinds and lets the
 * fragment's parse method reread the whole object. write puts the wrapper's __typename and then
 * the fragment's fields into one flat object.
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

import plus.fax.android.type.adapter.Error_ResponseAdapter;
import plus.fax.android.type.adapter.FaxNumberChannel_ResponseAdapter;
import plus.fax.android.type.adapter.FaxNumberType_ResponseAdapter;
import plus.fax.android.type.adapter.Period_ResponseAdapter;
import plus.fax.android.type.adapter.RegulatoryRequirementType_ResponseAdapter;

import unnamed.GeneralUtils;

public abstract class CartItemFragmentImpl_ResponseAdapter$OnFaxPlusNumberCartItem implements Adapter<CartItemFragment.OnFaxPlusNumberCartItem> {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    /**
     * Called by the cart-item parser after its own rewind; the loop runs only while the next name
     * is __typename, at index 0.
     */
    public static CartItemFragment.OnFaxPlusNumberCartItem read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // The rewind lets parse see the fields that the loop has already moved past.
        jsonReader.rewind();
        plus.fax.android.fragment.FaxPlusNumberCartItemFragment fragment = FaxPlusNumberCartItemFragmentImpl_ResponseAdapter$FaxPlusNumberCartItemFragment.parse(jsonReader, customScalarAdapters);
        // The fragment is parsed before this check, so its errors come first; a missing __typename
        // then ends in missingField.
        if (typename != null) {
            return new CartItemFragment.OnFaxPlusNumberCartItem(typename, fragment);
        }
        Assertions.missingField(jsonReader, "__typename");
        throw null;
    }

    /**
     * Does not open or close an object, so the caller must wrap the call; __typename is written
     * twice, first for the wrapper and last for the fragment.
     */
    public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CartItemFragment.OnFaxPlusNumberCartItem onFaxPlusNumberCartItem) throws IOException {
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, onFaxPlusNumberCartItem.get__typename());
        plus.fax.android.fragment.FaxPlusNumberCartItemFragment faxPlusNumberCartItemFragment = onFaxPlusNumberCartItem.getFaxPlusNumberCartItemFragment();
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusNumberCartItemFragment.getId());
        jsonWriter.name("idx");
        // The name period is handed to writeIntAdapter with the idx value and has no
        // jsonWriter.name call of its own, so Period_ResponseAdapter.write follows directly.
        GeneralUtils.writeIntAdapter(faxPlusNumberCartItemFragment.getIdx(), Adapters.IntAdapter, jsonWriter, customScalarAdapters, "period");
        Period_ResponseAdapter.write(jsonWriter, customScalarAdapters, faxPlusNumberCartItemFragment.getPeriod());
        jsonWriter.name("iso");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusNumberCartItemFragment.getIso());
        jsonWriter.name("type");
        FaxNumberType_ResponseAdapter.write(jsonWriter, customScalarAdapters, faxPlusNumberCartItemFragment.getType());
        jsonWriter.name("limits");
        // limits is written through NullableAdapter and may be null, as may notAvailable and
        // regulatoryRequirement below.
        new NullableAdapter(new ObjectAdapter(FaxPlusNumberCartItemFragmentImpl_ResponseAdapter$Limits.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, faxPlusNumberCartItemFragment.getLimits());
        jsonWriter.name("number");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusNumberCartItemFragment.getNumber());
        jsonWriter.name("notAvailable");
        new NullableAdapter(Error_ResponseAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, faxPlusNumberCartItemFragment.getNotAvailable());
        // Unlike in the extra-number writer, channel gets its own name call here, because no
        // monthsToPay is written before it.
        jsonWriter.name("channel");
        FaxNumberChannel_ResponseAdapter.write(jsonWriter, customScalarAdapters, faxPlusNumberCartItemFragment.getChannel());
        jsonWriter.name("regulatoryRequirement");
        new NullableAdapter(RegulatoryRequirementType_ResponseAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, faxPlusNumberCartItemFragment.getRegulatoryRequirement());
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, faxPlusNumberCartItemFragment.get__typename());
    }
}
